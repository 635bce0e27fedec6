// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout). A FrameLayout around the content
// view: dragging down while the content is at its top starts a refresh, dragging up while it is at
// its end starts a load-more; the content follows the finger and the listener is called on release.
// finishRefresh()/finishLoadMore() end that state. No header or footer views are drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Drag distance (dp) past which a release starts the refresh or the load-more. */
    private static final int TRIGGER_DP = 60;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void finishRefresh() {
        mRefreshing = false;
        // The content snaps back at once, without the library's closing animation or delay.
        resetContent();
    }

    public void finishLoadMore() {
        mLoadingMore = false;
        resetContent();
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void resetContent() {
        View content = getContent();
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    private boolean canRefresh() {
        return mEnableRefresh && mRefreshListener != null && !mRefreshing && !mLoadingMore;
    }

    private boolean canLoadMore() {
        return mLoadMoreListener != null && !mRefreshing && !mLoadingMore;
    }

    /** Starts a drag once the finger has moved past the touch slop towards a free edge. */
    private void updateDragDirection(float dy, View content) {
        if (mDragDirection != 0) {
            return;
        }
        if (dy > mTouchSlop && canRefresh() && !content.canScrollVertically(-1)) {
            mDragDirection = 1;
        } else if (dy < -mTouchSlop && canLoadMore() && !content.canScrollVertically(1)) {
            mDragDirection = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            updateDragDirection(ev.getY() - mDownY, content);
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the touch, e.g. over empty content.
                mDownY = ev.getY();
                mDragDirection = 0;
                return canRefresh() || canLoadMore();
            case MotionEvent.ACTION_MOVE:
                updateDragDirection(dy, content);
                if (mDragDirection != 0) {
                    // Half the finger's distance, and only in the direction of the drag.
                    content.setTranslationY(mDragDirection > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = mDragDirection;
                mDragDirection = 0;
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && direction > 0 && dy >= mTriggerDistance && canRefresh()) {
                    // Until finishRefresh() the content stays where the release left it, whereas
                    // the library settles it at the header's height while refreshing.
                    mRefreshing = true;
                    mRefreshListener.onRefresh(this);
                } else if (released && direction < 0 && -dy >= mTriggerDistance && canLoadMore()) {
                    mLoadingMore = true;
                    mLoadMoreListener.onLoadMore(this);
                } else {
                    resetContent();
                }
                return true;
            default:
                return true;
        }
    }
}
