/*
 * Sets up the pull-to-refresh frame with one shared look. Every constructor calls init, which
 * creates a PullRefreshHeader, applies the fixed pull resistance, trigger ratio and closing
 * durations, and registers the header both as the header view and as a UI handler so it follows
 * the pull. Horizontal drags do not start a pull.
 */
package com.torsano.cbase.ui.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;
import com.torsano.cwidget.ultra_ptr.header.PullRefreshHeader;

/**
 * 带有下拉刷新功能的基类layout
 */
public class DefaultPtrlFrameLayout extends PtrFrameLayout {

    private PullRefreshHeader mPullRefreshHeader;

    public static final float RESISTANCE = 1.7f;

    public static final float RATIO_OF_HEADER_TO_REFRESH = 1.2f;

    public static final int DURATION_TO_CLOSE_HEADER = 800;

    public static final int DURATION_TO_CLOSE = 800;

    public DefaultPtrlFrameLayout(Context context) {
        super(context);

        init();
    }

    public DefaultPtrlFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public DefaultPtrlFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public void init() {
        mPullRefreshHeader = new PullRefreshHeader(getContext());
        setResistance(RESISTANCE);
        setRatioOfHeaderHeightToRefresh(RATIO_OF_HEADER_TO_REFRESH);
        setDurationToClose(DURATION_TO_CLOSE);
        setDurationToCloseHeader(DURATION_TO_CLOSE_HEADER);
        setHeaderView(mPullRefreshHeader);
        addPtrUIHandler(mPullRefreshHeader);
        disableWhenHorizontalMove(true);
    }

    /**
     * All three constructors run init, so the header exists by the time this can be called.
     */
    public void setOnDragLayoutListener(PullRefreshHeader.OnScrollListener listener) {
        mPullRefreshHeader.setOnScrollListener(listener);
    }
}
