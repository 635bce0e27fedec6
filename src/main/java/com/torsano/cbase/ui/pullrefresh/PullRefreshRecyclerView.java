/*
 * Hosts a RecyclerView as the content of a pull-to-refresh list. RecyclerViewBuilder only finds
 * the widgets when the content is inflated, and the load-more wiring waits until setAdapter. In
 * load-more mode, setAdapter wraps the caller's adapter in HeaderFooterRcyAdapter and then calls
 * setupLoadMore, which hooks up the LoadMoreRecyclerContainer, the return-to-top view and a scroll
 * listener. In plain mode the inflated view is itself the RecyclerView and receives the adapter
 * unwrapped. Paging and scroll events go to the inherited mPullRefreshListener, and pulling down
 * to refresh needs the list at its top plus the listener's consent.
 */
package com.torsano.cbase.ui.pullrefresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.torsano.cwidget.widget.MultiStateView;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

/**
 * 基于BasePullRefreshList的RecycleView
 */
public class PullRefreshRecyclerView extends BasePullRefreshList<PullRefreshRecyclerView.RecyclerViewBuilder> {


    public PullRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public RecyclerViewBuilder createContentViewBuilder(boolean withLoadMore) {
        // No flags are copied into the builder. It reads isShowTopCursor from this view on each
        // scroll, so setShowTopCursor takes effect on the next scroll event.
        return new RecyclerViewBuilder();
    }

    /**
     * 供外界加载完毕更多后调用用
     *
     * @param emptyResult
     * @param hasMore
     */
    @Override
    public void onLoadMoreFinish(boolean emptyResult, boolean hasMore) {
        // The container exists only in load-more mode; otherwise nothing happens.
        if (getContentBuilder().mLoadMoreRecyclerContainer != null) {
            getContentBuilder().mLoadMoreRecyclerContainer.loadMoreFinish(emptyResult, hasMore);
        }
    }

    /**
     * 加载更多错误处理
     *
     * @param code
     * @param error
     */
    @Override
    public void onLoadMoreError(int code, String error) {
        if (getContentBuilder().mLoadMoreRecyclerContainer != null) {
            getContentBuilder().mLoadMoreRecyclerContainer.loadMoreError(code, error);
        }
    }


    /**
     * 判断是否可以做刷新动作
     * 需要判断ListView或GridView或ScrollView的Child的第一个Item是否已经露出
     * 并且需要顾及到设置的可刷新属性
     * 需要将Header除去
     *
     * @param frame
     * @param content
     * @param header
     * @return
     */
    @Override
    public boolean onCheckContentCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests mRvList rather than the content argument, and is true only when the list cannot
        // scroll further up.
        boolean defaultValue = PtrDefaultHandler.checkContentCanBePulledDown(frame, getContentBuilder().mRvList, header);
        boolean controlValue = getPullRefreshListener() == null ? true : getPullRefreshListener()
                .checkCanDoRefresh();
        return defaultValue && controlValue;
    }

    /**
     * Holds the wrapper created by the latest setAdapter call in load-more mode.
     */
    private HeaderFooterRcyAdapter mLoadMoreAdapter;

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView recyclerView;
        // setupLoadMore runs after the wrapper is installed. Each call of setAdapter in load-more
        // mode runs it again, and addOnScrollListener adds a listener rather than replacing one.
        if (isWithLoadMore()) {
            mLoadMoreAdapter = new HeaderFooterRcyAdapter(adapter);
            recyclerView = getRecyclerView();
            recyclerView.setAdapter(mLoadMoreAdapter);
            getContentBuilder().setupLoadMore();
        } else {
            // In plain mode, mRvList is the inflated view itself.
            recyclerView = getContentBuilder().mRvList;
            recyclerView.setAdapter(adapter);
        }
    }

    public RecyclerView getRecyclerView() {
        return getContentBuilder().mRvList;
    }

    /**
     * 设置完Adapter中的数据之后需要调用此方法更新RecycleView
     */
    public void notifyDataSetChanged() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            // Notifies whichever adapter is installed, which in load-more mode is the wrapper. An
            // adapter must have been set before this is called.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private boolean isShowTopCursor = true;

    /**
     * 是否显示置顶的光标（默认显示）
     */
    public void setShowTopCursor(boolean isShowTopCursor) {
        this.isShowTopCursor = isShowTopCursor;
    }

    /**
     * 是否显示加载更多前后的提示标志
     */
    public void setShowLoadMoreHint(boolean show) {
        RecyclerViewBuilder builder = getContentBuilder();
        // Does nothing before the content is built or in plain mode.
        if (builder != null && builder.mLoadMoreRecyclerContainer != null) {
            builder.mLoadMoreRecyclerContainer.setShowLoadMoreHint(show);
        }
    }

    public class RecyclerViewBuilder extends MultiStateView.ViewBuilder {

        private View mView;
        private RecyclerView mRvList;
        private LoadMoreRecyclerContainer mLoadMoreRecyclerContainer;
        /**
         * Set only in load-more mode, like mLoadMoreRecyclerContainer, because the plain layout
         * has no return-to-top view.
         */
        private View mIvTop;

        @Override
        public int getLayoutId() {
            if (isWithLoadMore()) {
                return R.layout.view_loadmore_recyclerview;
            }
            return R.layout.view_pullrefresh_recyclerview;
        }

        @Override
        public void initView(View view) {
            mView = view;
            // The load-more layout nests the list inside a container, while the plain layout's
            // root is the RecyclerView itself, hence the direct cast below.
            if (isWithLoadMore()) {
                mIvTop = view.findViewById(R.id.iv_return_top);
                mRvList = (RecyclerView) view.findViewById(R.id.rv_loadmore_list);
                mLoadMoreRecyclerContainer = (LoadMoreRecyclerContainer) view.findViewById(R.id.lc_loadmore_container);
            } else {
                mRvList = (RecyclerView) view;
            }

        }

        /**
         * Needs load-more mode and a finished initView, because it uses the container and mIvTop
         * found there.
         */
        public void setupLoadMore() {

            mLoadMoreRecyclerContainer.loadListView();
            // Starts as not empty with more pages to fetch. The call is repeated after the handler
            // is attached.
            mLoadMoreRecyclerContainer.loadMoreFinish(false, true);
            mLoadMoreRecyclerContainer.useDefaultFooter();
            mLoadMoreRecyclerContainer.setLoadMoreHandler(new LoadMoreHandler() {
                @Override
                public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                    if (mPullRefreshListener != null) {
                        // Requests the next page with the same size. For example, an index of 1
                        // requests page 2.
                        mPullRefreshListener.onLoadData(getPageIndex() + 1, getPageSize());
                    }
                }

                @Override
                public void onScrollStateChangedCall(AbsListView view, int scrollState) {

                    if (mPullRefreshListener != null) {
                        mPullRefreshListener.onScrollStateChangedCall(view, scrollState);
                    }
                }

                @Override
                public void onScrollCall(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    if (mPullRefreshListener != null) {
                        mPullRefreshListener.onScrollCall(view, firstVisibleItem, visibleItemCount, totalItemCount);
                    }
                }
            });
            mLoadMoreRecyclerContainer.loadMoreFinish(false, true);

            mIvTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Jumps to the first position at once instead of scrolling smoothly.
                    mRvList.getLayoutManager().scrollToPosition(0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            mRvList.addOnScrollListener(new android.support.v7.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(android.support.v7.widget.RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    //第一个可见项位置大于1时，显示置顶光标
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Takes the adapter position of the first attached child. Example: at position
                    // 2 the button shows, and at positions 0 and 1 it hides.
                    int position = layoutManager.getPosition(layoutManager.getChildAt(0));
                    if (isShowTopCursor) {
                        if (position > 1) {
                            mIvTop.setVisibility(View.VISIBLE);
                        } else {
                            mIvTop.setVisibility(View.GONE);
                        }
                    } else {
                        mIvTop.setVisibility(View.GONE);
                    }
                }

            });


        }


    }
}
