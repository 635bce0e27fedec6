// Stand-in for the load-more handler of this project's copy of cube-sdk's loadmore package
// (in.srain.cube.views.loadmore; it shadows cube-sdk's own LoadMoreHandler): asked to load the next
// page, and told of the list's scrolling.
package in.srain.cube.views.loadmore;

import android.widget.AbsListView;

public interface LoadMoreHandler {

    void onLoadMore(LoadMoreContainer loadMoreContainer);

    void onScrollStateChangedCall(AbsListView view, int scrollState);

    void onScrollCall(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
