/*
 * A pull-to-refresh header that the PtrFrameLayout library drives through PtrUIHandler callbacks.
 * It inflates its own hint text, icon and time label, and the inner RefreshCtrl moves them through
 * four states. Prepare, begin and complete set their states directly. Position changes choose
 * between pulling and pull-enough, but only while no refresh is running or has just completed.
 * Every position update is also passed on to an optional listener.
 */
package com.torsano.cwidget.ultra_ptr.header;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.ckb.R;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PullRefreshHeader extends FrameLayout implements PtrUIHandler {
    /**
     * Only the hour and minute of the last refresh are shown, and every header instance shares
     * this one formatter.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("HH:mm");

    private RefreshCtrl mRefCtrl;
    private OnScrollListener mScrollListener;

    public PullRefreshHeader(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // The controller inflates its layout straight into this header, so the header's children
        // exist once the constructor returns.
        mRefCtrl = new RefreshCtrl(this);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // This is the only callback that leaves the initial COMPLETE state, which is what lets
        // position changes start switching hints. It also loads the icon animation and stamps the
        // time.
        mRefCtrl.setState(RefreshCtrl.STATE_START_PULL);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mRefCtrl.setState(RefreshCtrl.STATE_REFRESH_BEGIN);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mRefCtrl.setState(RefreshCtrl.STATE_REFRESH_COMPLETE);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        int curPos = indicator.getCurrentPosY();
        // During a refresh or after completion, position changes leave the hint alone until the
        // next prepare.
        if (mRefCtrl.mCurState != RefreshCtrl.STATE_REFRESH_BEGIN
                && mRefCtrl.mCurState != RefreshCtrl.STATE_REFRESH_COMPLETE) {
            // With a height of 100 the edge is 120, so a position of 119 stays in pulling and 120
            // becomes pull-enough.
            if (curPos < getRefreshEdge()) {
                mRefCtrl.setState(RefreshCtrl.STATE_START_PULL);
            } else {
                mRefCtrl.setState(RefreshCtrl.STATE_PULL_ENOUGHT);
            }
        }

        // The listener gets every position change whatever the state.
        if (mScrollListener != null) {
            mScrollListener.onUIPositionChange(frame, isUnderTouch, status, indicator);
        }
    }

    protected int getRefreshEdge() {
        int height = getHeight();
        // Before layout the height is 0, so the edge is 0 and any position counts as pulled
        // enough.
        return (int)(height * 1.2f);
    }

    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }
    /**
     * Used to manage refresh ui with time
     */
    private class RefreshCtrl {
        public static final byte STATE_REFRESH_BEGIN = 0;
        public static final byte STATE_START_PULL = 1;
        public static final byte STATE_PULL_ENOUGHT = 2;
        public static final byte STATE_REFRESH_COMPLETE = 3;
        private ImageView mIvIcon;
        private TextView mTvHint, mTvTime;
        private AnimationDrawable mAnimation;
        /**
         * This starts as COMPLETE, so a first call to setState with COMPLETE does nothing.
         */
        public int mCurState = STATE_REFRESH_COMPLETE;

        public RefreshCtrl(ViewGroup parent) {
            // With attachToRoot true, inflate returns the parent, so the lookups below search the
            // whole header.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.oeasy_refresh_header,
                    parent, true);
            mTvHint = (TextView) view.findViewById(R.id.tvHint);
            mIvIcon = (ImageView) view.findViewById(R.id.ivIcon);
            mTvTime = (TextView) view.findViewById(R.id.tvTime);
        }

        public void setupTime() {
            // The locale does not change the output, which uses the HH:mm pattern and the default
            // time zone.
            Calendar calendar = Calendar.getInstance(Locale.CHINA);

            Date curDate = calendar.getTime();

            String lastTime = DATE_FORMAT.format(curDate);
            mTvTime.setText(getContext().getString(R.string.load_time_format, lastTime));
        }

        public void setState(int state) {
            // Repeated states return early, so frequent position callbacks redo no text or
            // animation work.
            if (mCurState == state) return;

            switch (state) {
                case STATE_REFRESH_BEGIN:
                    mTvHint.setText(R.string.load_refreshing);
                    // Nothing starts if a pull has not yet loaded the animation, because
                    // mAnimation is still null.
                    startAnimaition();
                    break;
                case STATE_START_PULL:
                    mTvHint.setText(R.string.load_pull_down);
                    mIvIcon.setImageResource(R.drawable.header_refresh);
                    stopAnimation();
                    // The icon drawable must be an AnimationDrawable, otherwise this cast throws
                    // ClassCastException.
                    mAnimation = (AnimationDrawable) mIvIcon.getDrawable();
                    setupTime();
                    break;
                case STATE_PULL_ENOUGHT:
                    mTvHint.setText(R.string.load_release);
                    break;
                case STATE_REFRESH_COMPLETE:
                    mTvHint.setText(R.string.load_complete);
                    stopAnimation();
                    break;
                default:
                    break;
            }
            // Unknown values are still recorded as the current state.
            mCurState = state;
        }

        private void startAnimaition() {
            if (mAnimation != null && !mAnimation.isRunning()) {
                mAnimation.start();
            }
        }

        private void stopAnimation() {
            if (mAnimation != null && mAnimation.isRunning()) {
                mAnimation.stop();
            }
        }
    }

    /**
     * This lets other code follow the header's pull distance without replacing it as the UI
     * handler.
     */
    public interface OnScrollListener {
        public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator);
    }
}
