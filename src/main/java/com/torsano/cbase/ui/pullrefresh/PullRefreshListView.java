/*
 * Wraps a ListView as the content of a pull-to-refresh list, built through ListViewBuilder, which
 * the base class gets from createContentViewBuilder. The builder inflates a plain or a load-more
 * layout, removes the dividers and wires a return-to-top image. In load-more mode a
 * LoadMoreListViewContainer receives the image, its visibility flag and a handler that forwards
 * paging and scroll events to the inherited mPullRefreshListener. In plain mode the list's own
 * scroll listener toggles the image. Pulling down to refresh needs both the list at its top and
 * the listener's consent, and callers reach the list through getListView, which answers only in
 * the content state.
 */
package com.torsano.cbase.ui.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.torsano.cwidget.widget.MultiStateView;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;

/**
 * 下拉刷新ListView类
 */
public class PullRefreshListView extends BasePullRefreshList<PullRefreshListView.ListViewBuilder> {


    public PullRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    /**
     * 供外界加载完毕更多后调用用
     *
     * @param emptyResult
     * @param hasMore
     */
    @Override
    public void onLoadMoreFinish(boolean emptyResult, boolean hasMore) {
        // Has no effect in plain mode, where mLmContainer is never assigned.
        if (getContentBuilder().mLmContainer != null) {
            getContentBuilder().mLmContainer.loadMoreFinish(emptyResult, hasMore);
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
        // Like onLoadMoreFinish, this does nothing without a load-more container.
        if (getContentBuilder().mLmContainer != null) {
            getContentBuilder().mLmContainer.loadMoreError(code, error);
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
        // Tests the inner list, not the content argument, and is true only when the list cannot
        // scroll further up.
        boolean defaultValue = PtrDefaultHandler.checkContentCanBePulledDown(frame, getContentBuilder().mListView, header);
        // With no listener set, only the scroll position decides.
        boolean controlValue = getPullRefreshListener() == null ? true : getPullRefreshListener().checkCanDoRefresh();
        return defaultValue && controlValue;
    }

    /**
     * Copied into each builder when it is created, so setTopVisible only affects builders made
     * afterwards.
     */
    private boolean isTopShow = true;

    public void setTopVisible(boolean isTopShow) {
        this.isTopShow = isTopShow;
    }

    @Override
    public ListViewBuilder createContentViewBuilder(boolean withLoadMore) {
        // The mode comes from isWithLoadMore(), and the current isTopShow is frozen into the new
        // builder.
        ListViewBuilder builder = new ListViewBuilder(isWithLoadMore());
        builder.setShowTop(isTopShow);
        return builder;
    }

    /**
     * 是否显示加载更多前后的提示标志
     */
    public void setShowLoadMoreHint(boolean show) {
        // Both checks let this be called before the content is built, or in plain mode, without
        // effect.
        ListViewBuilder builder = getContentBuilder();
        if (builder != null && builder.mLmContainer != null) {
            builder.mLmContainer.setShowLoadMoreHint(show);
        }
    }

    /**
     * Its fields are null until initView runs, and mLmContainer stays null in plain mode.
     */
    public class ListViewBuilder extends MultiStateView.ViewBuilder {
        protected boolean mWithloadMore;

        public ListViewBuilder(boolean withLoadMore) {
            this.mWithloadMore = withLoadMore;
        }

        @Override
        public int getLayoutId() {
            // Both layouts must provide lv_list and iv_return_top, because initView looks them up
            // in either mode.
            if (isWithLoadMore()) {
                return R.layout.view_listview_loadmore;
            }
            return R.layout.view_listview_base;
        }

        protected View mView;
        public LoadMoreListViewContainer mLmContainer;
        protected ListView mListView;
        private boolean isShowTop = true;
        public ImageView mIvTop;

        public void setShowTop(boolean isShow) {
            this.isShowTop = isShow;
        }

        @Override
        public void initView(View view) {
            mView = view;

            mListView = (ListView) view.findViewById(R.id.lv_list);
            mIvTop = (ImageView) view.findViewById(R.id.iv_return_top);
            mIvTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    mListView.setSelection(0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            if (isWithLoadMore()) {
                mLmContainer = (LoadMoreListViewContainer) mView.findViewById(R.id.lmContainer);
                mLmContainer.setIvTop(mIvTop);
                mLmContainer.loadListView();
                // Starts as not empty with more pages to load. The call is repeated once the
                // handler is attached.
                mLmContainer.loadMoreFinish(false, true);
                mLmContainer.useDefaultFooter();
                mLmContainer.setLoadMoreHandler(new LoadMoreHandler() {
                    @Override
                    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                        if (mPullRefreshListener != null) {
                            // Asks for the next page with the same size. For example, a current
                            // index of 2 requests page 3.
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
                mLmContainer.loadMoreFinish(false, true);
                // Passes the isShowTop flag to the container, which has taken over the button in
                // this mode.
                mLmContainer.setIvTopShow(isShowTop);
            } else {
                // Without a container, the list's own scroll listener decides the button's
                // visibility.
                mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {

                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        // Example: when firstVisibleItem is 5 the button is shown, and when it is
                        // 0 the button is hidden. With isShowTop false, the button is hidden at
                        // any position.
                        if (isShowTop) {
                            if (firstVisibleItem != 0) {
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
            // Applied in both modes, so rows have neither a divider line nor a gap.
            mListView.setDivider(null);
            mListView.setDividerHeight(0);
        }


    }


    /**
     * 获得List内容布局，给定基础Adapter
     *
     * @param adapter
     */
    public void setAdapter(final BaseAdapter adapter) {
        // getListView returns null outside the content state, so the adapter can only be set while
        // the content is shown.
        getListView().setAdapter(adapter);
    }

    /**
     * 获得内部的ListView组件，用来给用户进一步设置点击等动作
     *
     * @return
     */
    public ListView getListView() {
        // 0: content state
        if (mMultiStateView.getViewState() == 0) {
            return getContentBuilder().mListView;
        }
        return null;
    }

    /**
     * 获取FootView视野
     *
     * @param visibility
     */
    public void setFooterVisibility(boolean visibility) {
        if (visibility) {
            // mLmContainer exists only in load-more mode, so this method needs that mode.
            getContentBuilder().mLmContainer.getFooterView().setVisibility(View.VISIBLE);
        } else {
            getContentBuilder().mLmContainer.getFooterView().setVisibility(View.GONE);
        }
    }
}
