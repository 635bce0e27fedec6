/*
 * Load-more container whose first child must be an ExpandableListView; footers are added to and
 * removed from that list.
 */
package in.srain.cube.views.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

public class LoadExpendListContainer extends LoadMoreContainerBase {
	
	private ExpandableListView mListView;
	
	private ImageView mIvTop;

	public LoadExpendListContainer(Context context) {
		super(context);
	}

	public LoadExpendListContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void addFooterView(View footerView) {
		mListView.addFooterView(footerView);
	}

	@Override
	protected void removeFooterView(View footerView) {
		mListView.removeFooterView(footerView);
	}

	@Override
	protected ILoadMoreSupport getLoadmoreSupport() {
		// mListView is assigned only here, so this must run before addFooterView or
		// removeFooterView; a first child of another type fails the cast.
		mListView = (ExpandableListView) getChildAt(0);
		return new AbListViewLoadMoreSupport(mListView);
	}

	@Override
	protected ImageView getIvTop() {
		// Returns whatever setIvTop stored, or null if it was never called.
		return mIvTop;
	}

	@Override
	public void setIvTop(ImageView iv) {
		mIvTop = iv;
	}

}
