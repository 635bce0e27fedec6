// Stand-in for LoadMoreContainerBase of this project's copy of cube-sdk's loadmore package (it
// shadows cube-sdk's own). A LinearLayout around a list: loadListView() hooks the list's scrolling
// through the subclass's ILoadMoreSupport; when scrolling stops near the end and more pages exist,
// the LoadMoreHandler is asked for the next page and the footer says so. The footer (a TextView,
// useDefaultFooter) shows the state; a tap on it retries. The back-to-top button (getIvTop) shows
// while the list is away from its top.
package in.srain.cube.views.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreContainer {

    private LoadMoreHandler mLoadMoreHandler;
    private TextView mFooterView;
    private boolean mListLoaded;
    private boolean mIsLoading;
    private boolean mLoadError;
    private boolean mListEmpty = true;
    private boolean mHasMore;
    private boolean mShowLoadMoreHint = true;
    private boolean mIvTopShow = true;

    public LoadMoreContainerBase(Context context) {
        super(context);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void addFooterView(View footerView);

    protected abstract void removeFooterView(View footerView);

    /** Reads the list (the first child) and returns what reports its scrolling. */
    protected abstract ILoadMoreSupport getLoadmoreSupport();

    protected abstract ImageView getIvTop();

    public abstract void setIvTop(ImageView iv);

    /** Hooks the list; its adapter must be set already. */
    public void loadListView() {
        getLoadmoreSupport().init(new ILoadmoreEeventCallback() {
            @Override
            public void onReachBottom(boolean isReachLastItem) {
                if (isReachLastItem && !mLoadError) {
                    tryToPerformLoadMore();
                }
            }

            @Override
            public void onScrollCall(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mLoadMoreHandler != null) {
                    mLoadMoreHandler.onScrollCall(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }

            @Override
            public void onScrollStateChangedCall(AbsListView view, int scrollState) {
                if (mLoadMoreHandler != null) {
                    mLoadMoreHandler.onScrollStateChangedCall(view, scrollState);
                }
            }

            @Override
            public void onReachTop(boolean atTop) {
                ImageView ivTop = getIvTop();
                if (ivTop != null) {
                    ivTop.setVisibility(mIvTopShow && !atTop ? View.VISIBLE : View.GONE);
                }
            }
        });
        mListLoaded = true;
        if (mFooterView != null) {
            addFooterView(mFooterView);
        }
    }

    @Override
    public void useDefaultFooter() {
        if (mFooterView != null) {
            return;
        }
        TextView footer = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        footer.setPadding(0, padding, 0, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadError = false;
                tryToPerformLoadMore();
            }
        });
        mFooterView = footer;
        updateFooter();
        if (mListLoaded) {
            addFooterView(footer);
        }
    }

    public View getFooterView() {
        return mFooterView;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        mLoadMoreHandler = handler;
    }

    /** Whether the footer shows the hints around loading ("点击加载更多", "没有更多了"). */
    public void setShowLoadMoreHint(boolean show) {
        mShowLoadMoreHint = show;
        updateFooter();
    }

    /** Whether the back-to-top button may show at all. */
    public void setIvTopShow(boolean show) {
        mIvTopShow = show;
        if (!show && getIvTop() != null) {
            getIvTop().setVisibility(View.GONE);
        }
    }

    private void tryToPerformLoadMore() {
        if (mIsLoading || !mHasMore) {
            return;
        }
        mIsLoading = true;
        updateFooter();
        if (mLoadMoreHandler != null) {
            mLoadMoreHandler.onLoadMore(this);
        }
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mLoadError = false;
        mListEmpty = emptyResult;
        mIsLoading = false;
        mHasMore = hasMore;
        updateFooter();
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        mIsLoading = false;
        mLoadError = true;
        updateFooter();
    }

    private void updateFooter() {
        if (mFooterView == null) {
            return;
        }
        String text;
        if (mIsLoading) {
            text = "加载中...";
        } else if (mLoadError) {
            text = "加载失败，点击重试";
        } else if (!mShowLoadMoreHint) {
            text = null;
        } else if (mHasMore) {
            text = "点击加载更多";
        } else {
            text = mListEmpty ? null : "没有更多了";
        }
        mFooterView.setText(text);
        mFooterView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
