/*
 * Hosts a two-column grid as the content of a pull-to-refresh list, built through
 * GrideViewBuilder, which the base class gets from createContentViewBuilder. The builder inflates
 * a plain or a load-more layout and finds the grid and a return-to-top image. In load-more mode it
 * hands both to a LoadMoreGridViewContainer, whose paging and scroll callbacks are forwarded to
 * the inherited mPullRefreshListener. Pull-down refresh is allowed only when the grid is at its
 * top and the listener, if there is one, agrees. setTopVisible must be called before the builder
 * is created, because the flag is copied into it then.
 */
package com.torsano.cbase.ui.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.torsano.cwidget.widget.MultiStateView;

import in.srain.cube.views.GridViewWithHeaderAndFooter;
import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreGridViewContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

public class PullRefreshGridView extends BasePullRefreshList<PullRefreshGridView.GrideViewBuilder> {
    private boolean isTopShow = true;

    public PullRefreshGridView(Context context, AttributeSet attrs) {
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
        // mLmContainer is only assigned in load-more mode, so in plain mode the result is dropped
        // without effect.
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
        // Same guard as onLoadMoreFinish: errors are ignored when the grid was built without
        // load-more.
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
        // Tests the inner grid rather than the content argument, and is true only when the grid
        // cannot scroll further up.
        boolean defaultValue = PtrDefaultHandler.checkContentCanBePulledDown(frame, getContentBuilder().mListView, header);
        // A missing listener counts as consent, so with no listener only the scroll position
        // decides.
        boolean controlValue = getPullRefreshListener() == null ? true : getPullRefreshListener().checkCanDoRefresh();
        return defaultValue && controlValue;
    }

    public void setTopVisible(boolean isShow) {
        isTopShow = isShow;
    }

    @Override
    public GrideViewBuilder createContentViewBuilder(boolean withLoadMore) {
        // The mode comes from isWithLoadMore(). isTopShow is copied now, so a later setTopVisible
        // call does not reach a builder that already exists.
        GrideViewBuilder builder = new GrideViewBuilder(isWithLoadMore());
        builder.setShowTop(isTopShow);
        return builder;

    }

    /**
     * Owns the inflated content view and its widgets. Its fields stay null until initView runs,
     * and mLmContainer stays null in plain mode.
     */
    public class GrideViewBuilder extends MultiStateView.ViewBuilder {

        public ImageView mIvTop;
        protected GridView mListView;
        public LoadMoreGridViewContainer mLmContainer;
        protected View mView;
        protected boolean mWithloadMore;

        private boolean isShowTop = true;

        public GrideViewBuilder(boolean withLoadMore) {
            this.mWithloadMore = withLoadMore;
        }

        @Override
        public int getLayoutId() {
            // initView looks up lv_list and iv_return_top whichever layout is chosen, so both
            // layouts must contain those ids.
            if (isWithLoadMore()) {
                return R.layout.view_grideview_loadmore;
            }
            return R.layout.view_grideview_base;
        }

        public void setShowTop(boolean isShow) {
            this.isShowTop = isShow;
        }

        /**
         * Runs after the widgets are found. It fixes two columns, uses the space1 dimension in
         * pixels for both row and column gaps, fills the parent and hides the vertical scroll bar.
         */
        public void initListView() {
            mListView.setNumColumns(2);
            mListView.setVerticalSpacing(getResources().getDimensionPixelOffset(R.dimen.space1));
            mListView.setHorizontalSpacing(getResources().getDimensionPixelOffset(R.dimen.space1));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mListView.setLayoutParams(layoutParams);
            mListView.setVerticalScrollBarEnabled(false);
        }

        @Override
        public void initView(View view) {
            this.mView = view;
            // The cast requires lv_list to be a GridViewWithHeaderAndFooter in both layouts.
            mListView = (GridViewWithHeaderAndFooter) view.findViewById(R.id.lv_list);
            mIvTop = (ImageView) view.findViewById(R.id.iv_return_top);
            mIvTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit calls bracket the click work for the instrumentation and
                    // must stay paired around the jump to item 0.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    mListView.setSelection(0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            if (isWithLoadMore()) {
                mLmContainer = (LoadMoreGridViewContainer) mView.findViewById(R.id.lmContainer);
                // In load-more mode the container drives the return-to-top button, so the local
                // isShowTop flag is not applied here.
                mLmContainer.setIvTop(mIvTop);
                mLmContainer.loadListView();
                // Starts the container as not empty with more pages to fetch, before the footer
                // and handler are attached. The same call is repeated once the handler is set.
                mLmContainer.loadMoreFinish(false, true);
                mLmContainer.useDefaultFooter();
                mLmContainer.setLoadMoreHandler(new LoadMoreHandler() {
                    @Override
                    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                        if (mPullRefreshListener != null) {
                            // Requests the page after the current one, with the same page size.
                            // For example, if getPageIndex() returns 3, the listener is asked for
                            // page 4.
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
            } else {
                // Plain mode has no container, so the grid's own scroll listener toggles the
                // return-to-top button.
                mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {

                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        // Example: with isShowTop true, scrolling until item 6 is the first
                        // visible shows the button, and returning to item 0 hides it. With
                        // isShowTop false, the button stays hidden at any position.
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
            // Runs last in both modes, once mListView has been found.
            initListView();
        }
    }


    /**
     * 获得List内容布局，给定基础Adapter
     *
     * @param adapter
     */
    public void setAdapter(final BaseAdapter adapter) {
        // getGridView returns null outside the content state, so this must be called while the
        // content is shown.
        getGridView().setAdapter(adapter);
    }

    /**
     * 获得内部的ListView组件，用来给用户进一步设置点击等动作
     *
     * @return
     */
    public GridView getGridView() {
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
            // mLmContainer is only set in load-more mode, so this method needs that mode.
            getContentBuilder().mLmContainer.getFooterView().setVisibility(View.VISIBLE);
        } else {
            getContentBuilder().mLmContainer.getFooterView().setVisibility(View.GONE);
        }
    }
}
