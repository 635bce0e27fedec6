/*
 * Specializes the paged pull-refresh container for an ExpandableListView. Its content builder
 * inflates a layout with the list, a back-to-top icon and, when load more is on, a
 * LoadExpendListContainer. That container's load-more event asks the listener for the page after
 * the last one loaded, and its scroll events are forwarded to the listener. Footer results from
 * the base class go to that container, and pull refresh is allowed only when the list is at its
 * top and the listener agrees.
 */
package com.torsano.cbase.ui.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.torsano.cwidget.widget.MultiStateView;

import in.srain.cube.views.loadmore.LoadExpendListContainer;
import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;

public class PullExpendListView extends BasePullRefreshList<PullExpendListView.ExpendListBuilder>{

    /**
     * The builder is created inside the superclass constructor, before this initializer runs, so
     * at that point this field is still false.
     */
    private boolean isTopShow = true;
    public PullExpendListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applies the real value once fields are set; without this the builder would keep the
        // false it got during the superclass constructor.
        getContentBuilder().setShowTop(isTopShow);
    }

    @Override
    public void onLoadMoreFinish(boolean isEmpty, boolean hasMore) {
        // mLmContainer stays null until the content view is built with load more on, so footer
        // updates before then are dropped.
        if (getContentBuilder().mLmContainer != null) {
            getContentBuilder().mLmContainer.loadMoreFinish(isEmpty, hasMore);
        }
    }

    @Override
    public void onLoadMoreError(int errorCode, String errorMessage) {
        if (getContentBuilder().mLmContainer != null) {
            getContentBuilder().mLmContainer.loadMoreError(errorCode, errorMessage);
        }
    }

    @Override
    public boolean onCheckContentCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests the list itself rather than the content view handed in, so a pull starts only when
        // the list is scrolled to its top, and a listener can veto it.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, getContentBuilder().mExpendList, header)
               && ((getPullRefreshListener() == null) ? true : getPullRefreshListener().checkCanDoRefresh());
    }

    public void setTopVisible(boolean isTopShow){
        this.isTopShow=isTopShow;
    }
    @Override
    public ExpendListBuilder createContentViewBuilder(boolean withLoadMore) {
        // isWithLoadMore already holds the styled attribute because the base class reads it before
        // calling this.
        ExpendListBuilder expendListBuilder = new ExpendListBuilder(isWithLoadMore());
        expendListBuilder.setShowTop(isTopShow);

        return expendListBuilder;
    }

    /**
     * 如果state处于内容显示状态，就会返回ExpandableListView，否则返回null
     * @return
     */
    public ExpandableListView getExpendList() {
        return mMultiStateView.getViewState() == 0 ? getContentBuilder().mExpendList : null;
    }

    public void setAdapter(ExpandableListAdapter adapter){
        getExpendList().setAdapter(adapter);
    }

    /**
     * Needs load more on and the content view built, since mLmContainer is null otherwise.
     */
    public void setFooterVisibility(boolean isVisibility){
        if(isVisibility){
            getContentBuilder().mLmContainer.getFooterView().setVisibility(View.VISIBLE);
        }else{
            getContentBuilder().mLmContainer.getFooterView().setVisibility(View.GONE);
        }
    }


    public class ExpendListBuilder extends MultiStateView.ViewBuilder {

        protected View mView;
        protected boolean mWithloadMore;

        protected ExpandableListView mExpendList;
        public LoadExpendListContainer mLmContainer;
        public ImageView mIvTop;

        /**
         * Read only by the scroll listener installed when load more is off; with load more on, the
         * icon is handed to the container.
         */
        private boolean isShowTop = true;


        public ExpendListBuilder(boolean withLoadMore) {
            mWithloadMore = withLoadMore;
        }

        public void setShowTop(boolean isShowTop){
            this.isShowTop=isShowTop;
        }

        @Override
        public void initView(View view) {
            mView = view;
            mExpendList = (ExpandableListView) view.findViewById(R.id.comm_expend_list);
            mIvTop=(ImageView)mView.findViewById(R.id.iv_return_top);
            mIvTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Selecting position 0 jumps the list back to its first row.
                    mExpendList.setSelection(0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });


            // Reads the outer view's flag, which is the same value this builder was constructed
            // with.
            if (PullExpendListView.this.isWithLoadMore()) {
                mLmContainer = (LoadExpendListContainer) mView.findViewById(R.id.lmContainer);
                mLmContainer.setIvTop(mIvTop);
                mLmContainer.loadListView();
                mLmContainer.loadMoreFinish(false, true);
                mLmContainer.useDefaultFooter();
                mLmContainer.setLoadMoreHandler(new LoadMoreHandler() {
                    @Override
                    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                        // Asks for the page after the last one loaded; onLoadSuccessed advances
                        // the index once that page arrives.
                        if (mPullRefreshListener != null) {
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
                    public void onScrollCall(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        if (mPullRefreshListener != null) {
                            mPullRefreshListener.onScrollCall(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
                        }
                    }
                });
                mLmContainer.loadMoreFinish(false, true);
            } else {
                mExpendList.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                    }

                    @Override
                    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                        if(isShowTop){
                            // The icon shows once the first row scrolls out of view and hides
                            // again at the top.
                            if (firstVisibleItem != 0) {
                                mIvTop.setVisibility(View.VISIBLE);
                            } else {
                                mIvTop.setVisibility(View.GONE);
                            }
                        }else{
                            mIvTop.setVisibility(View.GONE);
                        }

                    }
                });
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.view_comm_expend_list;
        }
    }
}
