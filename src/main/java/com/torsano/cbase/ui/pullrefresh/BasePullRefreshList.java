/*
 * Adds paging to the pull-refresh container: it tracks which page was loaded last, asks a
 * PullRefreshListener for the next page, and turns each load result into a state switch plus a
 * footer update. A refresh or the retry button on the no-network view resets the page counter and
 * requests the first page. Callers then report back through onLoadSuccessed or onLoadFailed, which
 * move the counter, set isEmpty and hasMore, pick content, empty or no-network, and end the
 * refresh. Subclasses create the content view builder and forward footer updates to their
 * load-more widget.
 */
package com.torsano.cbase.ui.pullrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import com.galdelio.jycm.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.torsano.cwidget.widget.MultiStateView;

import java.util.List;

/**
 * 继承自BasePullRefresh，内部组合了一个MultiStateView控件，包含content(内容正常展示的状态)、
 * noNetwork(网络异常，无网络状态)、empty(列表为空时展示的空界面状态)等状态，
 * 通过setViewState可以设置当前的展示的view状态。
 *
 * 在content状态下，请使用子类的getXXX()方法获取真实的列表控件，其他状态下返回null。
 *
 * 数据返回后调用onLoadSuccessed或onLoadFailed，会根据返回的数据情况自动切换状态并处理分页。
 */

public abstract class BasePullRefreshList<T extends MultiStateView.ViewBuilder>
        extends BasePullRefresh {


    private T mContentViewBuilder = null;
    /**
     * Stored one below the first page number, so a request always asks for mPageIndex + 1; with
     * the default -1 the first request is page 0.
     */
    private int startPageIndex = -1;
    /**
     * Last page loaded; equal to startPageIndex means nothing has loaded since the last reset.
     */
    private int mPageIndex;
    /**
     * A page holding exactly this many items counts as possibly followed by more.
     */
    private int mPageSize = 10;
    protected boolean isEmpty = false;
    protected boolean hasMore = true;

    private boolean mWithLoadMore = true;

    protected PullRefreshListener mPullRefreshListener;

    public BasePullRefreshList(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPageIndex = startPageIndex;

        initPullRefreshList(context, attrs);
    }

    private void initPullRefreshList(Context context, AttributeSet attrs) {
        // init data
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.BasePullRefreshList);
            // Index 0 of the styleable array; load more stays on when the attribute is absent.
            mWithLoadMore = ta.getBoolean(0, true);
            ta.recycle();
        }
        // init view: state 0 is content, state 1 is no network
        mContentViewBuilder = createContentViewBuilder(mWithLoadMore);
        mMultiStateView.attachState(0, mContentViewBuilder);
        attachState(1,
                StickyEmptyViewBuilder.createDefaultNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // Retry resets paging and requests the first page; the view state changes
                        // only when the result comes back through onLoadSuccessed or onLoadFailed.
                        mPageIndex = startPageIndex;
                        if (mPullRefreshListener != null) {
                            mPullRefreshListener.onLoadData(mPageIndex + 1, mPageSize);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                }).configTopPadding(com.galdelio.ckb.R.dimen.space50));
        mMultiStateView.setViewState(0);
    }

    public void setStartPageIndex(int startPageIndex) {
        // Stores one less so that getStartPageIndex and the first request both give the passed
        // number: setStartPageIndex(1) stores 0 and a refresh asks for page 1. mPageIndex takes
        // the new base only at resetPageConfig or the next refresh.
        this.startPageIndex = startPageIndex - 1;
    }

    public int getStartPageIndex() {
        return startPageIndex + 1;
    }

    /**
     * 处理数据在list中时候的逻辑
     * @param data 返回的数据列表
     * @return true 表示有数据显示, false 表示无数据显示
     */
    public boolean onLoadSuccessed(List data) {
        // Empty data marks the list empty only when nothing has loaded since the reset; on a later
        // page it just ends paging. Example with page size 10: 10 items give hasMore true and
        // advance the page, 7 items give hasMore false, and 0 items on the first page give isEmpty
        // true.
        if (data == null || data.size() == 0) {
            isEmpty = mPageIndex == startPageIndex;
            hasMore = false;
        } else {
            isEmpty = false;
            hasMore = data.size() == mPageSize;
            mPageIndex++;
        }
        refreshStateOnSuccessed(isEmpty);
        refreshComplete();
        return !isEmpty;
    }

    /**
     * 处理数据在list中时候的逻辑
     * @param data       : 返回的数据列表
     * @param isEmptyAll ：此次加载是否返回任何数据，即为true时，会直接显示空界面
     * @return true 表示有数据显示, false 表示无数据显示
     */
    public boolean onLoadSuccessed(List data, boolean isEmptyAll) {
        if (data == null || data.size() == 0) {
            hasMore = false;
        } else {
            hasMore = data.size() == mPageSize;
            mPageIndex++;
        }
        // The caller decides emptiness here, so a first page with no items still shows content
        // unless isEmptyAll is true.
        isEmpty = isEmptyAll;
        refreshStateOnSuccessed(isEmptyAll);
        refreshComplete();
        return !isEmptyAll;
    }

    public void resetPageConfig() {
        mPageIndex = startPageIndex;
    }

    public T getContentBuilder() {
        return mContentViewBuilder;
    }

    public boolean isClearAllData() {
        // True before the first successful page after a reset, telling callers to replace rather
        // than append their data.
        return mPageIndex == startPageIndex;
    }

    public boolean isWithLoadMore() {
        return mWithLoadMore;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public abstract T createContentViewBuilder(boolean withLoadMore);

    public abstract void onLoadMoreFinish(boolean isEmpty, boolean hasMore);

    public abstract void onLoadMoreError(int errorCode, String errorMessage);

    /**
     * Checks in order: the empty view when empty, the no-network view when loading failed before
     * any page arrived, otherwise in the content state the footer shows an error if tryLoadMore is
     * true or its finished state if not. Nothing changes when none of these holds.
     */
    public void initLoadMore(boolean isEmpty, boolean hasMore, boolean tryLoadMore, String msg) {
        // states: 0 content, 1 no network, 2 empty
        if (isEmpty && mMultiStateView.containState(2)) {
            mMultiStateView.setViewState(2);
        } else if (tryLoadMore && mMultiStateView.containState(1) && mPageIndex == startPageIndex) {
            mMultiStateView.setViewState(1);
        } else if (mWithLoadMore && mMultiStateView.getViewState() == 0) {
            if (tryLoadMore) {
                onLoadMoreError(-1, msg);
            } else {
                onLoadMoreFinish(isEmpty, hasMore);
            }
        }
    }

    private void refreshStateOnSuccessed(boolean isAllEmpty) {
        // Falls back to the content view when no empty state (2) is attached, so an empty list
        // then shows content with a finished footer.
        if (isAllEmpty && mMultiStateView.containState(2)) {
            mMultiStateView.setViewState(2);
        } else {
            mMultiStateView.setViewState(0);
            onLoadMoreFinish(isAllEmpty, hasMore);
        }
    }

    /**
     * 处理数据返回时候的逻辑
     * @param errorCode
     * @param errorMessage
     */
    public void onLoadFailed(int errorCode, String errorMessage) {
        // A failure before the first page shows the no-network view with its retry; a failure on a
        // later page keeps the content and lets the footer show the error.
        if (mMultiStateView.containState(1) && mPageIndex == startPageIndex) {
            mMultiStateView.setViewState(1);
        } else {
            mMultiStateView.setViewState(0);
            onLoadMoreError(errorCode, errorMessage);
        }
        refreshComplete();
    }

    /**
     * 处理数据返回时候的逻辑（与上面的比较类似，但是要注意参数不同）
     * @param errorMessage
     */
    public void onLoadFailed(String errorMessage) {
        onLoadFailed(-1, errorMessage);
    }

    /**
     * 处理数据返回时候的逻辑
     * @param throwable
     */
    public void onLoadFailed(Throwable throwable) {
        onLoadFailed(throwable.getMessage());
    }

    /**
     * 直接显示成功
     * */
    public void onLoadSuccessed() {
        // Switches to content without touching paging, isEmpty or hasMore.
        mMultiStateView.setViewState(0);
        refreshComplete();
    }

    /**
     * 显示为网络错误
     * */
    public void onLoadNoInternet() {
        mMultiStateView.setViewState(1);
        refreshComplete();
    }

    /**
     * 重写BasePullRefresh中的刷新回调方法
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Every pull refresh starts over from the first page; without the reset it would ask for
        // the page after the last one loaded.
        resetPageConfig();
        if (mPullRefreshListener != null) {
            mPullRefreshListener.onLoadData(mPageIndex + 1, mPageSize);
        }
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public void setPageIndex(int mPageIndex) {
        this.mPageIndex = mPageIndex;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int mPageSize) {
        this.mPageSize = mPageSize;
    }

    /**
     * 设置刷新监听方法
     * @param pullRefreshListener
     */
    public void setPullRefreshListener(PullRefreshListener pullRefreshListener) {
        this.mPullRefreshListener = pullRefreshListener;
    }

    public PullRefreshListener getPullRefreshListener() {
        return mPullRefreshListener;
    }

    /**
     * 自定义的Refresh监听类
     */
    public static abstract class PullRefreshListener {
        public abstract void onLoadData(int pageIndex, int pageSize);

        public boolean checkCanDoRefresh(){
            return true;
        }

        public void onScrollCall(AbsListView absListView, int first, int visible, int totalItems) {

        }

        public void onScrollStateChangedCall(AbsListView view, int scrollState) {

        }
    }
}
