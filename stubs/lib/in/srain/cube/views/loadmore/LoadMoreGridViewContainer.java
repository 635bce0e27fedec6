// Stand-in for LoadMoreGridViewContainer of this project's copy of cube-sdk's loadmore package (it
// shadows cube-sdk's own): the load-more container whose first child is cube-sdk's
// GridViewWithHeaderAndFooter.
package in.srain.cube.views.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public class LoadMoreGridViewContainer extends LoadMoreContainerBase {

    private GridViewWithHeaderAndFooter mGridView;

    private ImageView mIvTop;

    public LoadMoreGridViewContainer(Context context) {
        super(context);
    }

    public LoadMoreGridViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void addFooterView(View footerView) {
        mGridView.addFooterView(footerView);
    }

    @Override
    protected void removeFooterView(View footerView) {
        mGridView.removeFooterView(footerView);
    }

    @Override
    protected ILoadMoreSupport getLoadmoreSupport() {
        mGridView = (GridViewWithHeaderAndFooter) getChildAt(0);
        return new AbListViewLoadMoreSupport(mGridView);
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
