// Stand-in for LoadMoreListViewContainer of this project's copy of cube-sdk's loadmore package (it
// shadows cube-sdk's own): the load-more container whose first child is a ListView.
package in.srain.cube.views.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

public class LoadMoreListViewContainer extends LoadMoreContainerBase {

    private ListView mListView;

    private ImageView mIvTop;

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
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
        mListView = (ListView) getChildAt(0);
        return new AbListViewLoadMoreSupport(mListView);
    }

    @Override
    protected ImageView getIvTop() {
        return mIvTop;
    }

    @Override
    public void setIvTop(ImageView iv) {
        mIvTop = iv;
    }
}
