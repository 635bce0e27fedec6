/*
 * Wraps a pull-to-refresh frame around a MultiStateView that fills it, so one container can swap
 * between a content view, a loading view and other state views while still supporting pull-down
 * refresh. The constructor adds the MultiStateView and installs a handler that routes the
 * library's refresh check and refresh start to the abstract methods a subclass supplies. State
 * views are registered through attachState and chosen with setViewState. autoRefreshData shows the
 * loading state on its first call if one is attached, then starts a refresh.
 */
package com.torsano.cbase.ui.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.torsano.cwidget.widget.MultiStateView;

public abstract class BasePullRefresh extends DefaultPtrlFrameLayout {

    /**
     * Holds every state view; it is created in the constructor and added as this layout's child,
     * so subclasses can already use it from their own constructors.
     */
    protected MultiStateView mMultiStateView;
    /**
     * Cleared by the first autoRefreshData call that finds a loading state, so the loading view
     * covers the content only once.
     */
    private boolean isFirstEnter = true;

    public BasePullRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPullRefreshView(context, attrs);
    }

    private void initPullRefreshView(Context context, AttributeSet attrs) {
        mMultiStateView = new MultiStateView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mMultiStateView.setLayoutParams(params);
        addView(mMultiStateView);
        // Outside the content state the library's default check runs on the content view; only in
        // the content state does the subclass decide whether a pull may start.
        setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // state 0: content
                if (mMultiStateView.getViewState() == 0) {
                    return onCheckContentCanDoRefresh(frame, content, header);
                } else {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                BasePullRefresh.this.onRefreshBegin(frame);
            }
        });

    }

    public abstract boolean onCheckContentCanDoRefresh(PtrFrameLayout frame, View content,
                                                        View header);

    public abstract void onRefreshBegin(PtrFrameLayout frame);

    public void autoRefreshData() {
        // state 3: loading, shown only on the first refresh
        if (isFirstEnter && mMultiStateView.containState(3)) {
            isFirstEnter = false;
            setViewState(3);
        }
        // Starts the library's refresh, which reaches onRefreshBegin through the handler installed
        // in the constructor.
        autoRefresh();
    }

    /**
     * 创建一个view状态并且指定其创建器builder
     * @param state
     * @param builder
     */
    public void attachState(int state, MultiStateView.ViewBuilder builder) {
        mMultiStateView.attachState(state, builder);
    }

    /**
     * 创建一个view状态并且指定其布局文件id
     * @param state
     * @param layoutId
     */
    public void attachState(int state, int layoutId) {
        mMultiStateView.attachState(state, layoutId);
    }

    /**
     * 设置当前view需要展示的状态
     * @param viewState
     */
    public void setViewState(int viewState) {
        mMultiStateView.setViewState(viewState);
    }
}
