// Stand-in for the LoadMoreContainer interface of this project's copy of cube-sdk's loadmore
// package (it shadows cube-sdk's own): a list container that asks its LoadMoreHandler for the next
// page and is told when that page has arrived or failed.
package in.srain.cube.views.loadmore;

public interface LoadMoreContainer {

    void useDefaultFooter();

    void setLoadMoreHandler(LoadMoreHandler handler);

    void loadMoreFinish(boolean emptyResult, boolean hasMore);

    void loadMoreError(int errorCode, String errorMessage);
}
