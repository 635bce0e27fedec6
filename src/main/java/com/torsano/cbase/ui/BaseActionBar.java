/*
 * Action bar view that inflates a base layout holding a left slot, a right slot and a divider
 * line, then lets callers add item views to either slot. All horizontal padding derives from one
 * 6dp value converted to pixels: left items get twice that on each side, right items once, and the
 * right slot once at its end. Left and pop items get their image or text from a resource id only
 * when their class is exactly ImageView or TextView. Pop items share one PopupWindow, created from
 * the popView of whichever pop item is clicked first and reused afterwards.
 */
package com.torsano.cbase.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.ckb.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.torsano.lib.helper.Utils;

public class BaseActionBar extends RelativeLayout {

    /**
     * Set by every constructor before init, which reads it.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    private LinearLayout mLlRight;
    private LinearLayout mLlLeft;
    private TextView mLineActionBar;
    private PopupWindow mPopView = null;
    private int mActionBarButtonPadding = 0;

    public BaseActionBar(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public BaseActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public BaseActionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public LinearLayout getRightLayout() {
        return mLlRight != null ? mLlRight : null;
    }

    public void init() {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root and then added as a child, so its root takes the params
        // addView assigns rather than ones declared for this bar.
        RelativeLayout parentView = (RelativeLayout) mInflater.inflate(R.layout.view_actionbar_base, null);
        addView(parentView);
        mLlRight = (LinearLayout) parentView.findViewById(R.id.ll_right);
        mLlLeft = (LinearLayout) parentView.findViewById(R.id.ll_left);
        mLineActionBar = (TextView) parentView.findViewById(R.id.line_actionbar_base);

        mActionBarButtonPadding = Utils.dp2px(mContext, 6);
        mLlRight.setPadding(0, 0, mActionBarButtonPadding, 0);
    }

    public void setLineVisible(int visibility) {
        mLineActionBar.setVisibility(visibility);
    }

    public void addLeftItem(View v, int leftId, OnClickListener onClickListener) {
        // The check compares exact class names, so subclasses of ImageView or TextView match
        // neither branch and get no content from leftId.
        if (v.getClass().getName().equals("android.widget.ImageView")) {
            ((ImageView) v).setImageDrawable(mContext.getResources().getDrawable(leftId));
        } else if (v.getClass().getName().equals("android.widget.TextView")) {
            ((TextView) v).setText(mContext.getResources().getString(leftId));
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Left items get double padding, so with the 6dp base each side gets 12dp.
        int mgr = mActionBarButtonPadding * 2;
        v.setPadding(mgr, 0, mgr, 0);
        mLlLeft.addView(v, params);
        v.setOnClickListener(onClickListener);
    }

    /**
     * Sets no content on v; the caller prepares it, as addRightTextBtn in ActionBarActivity does
     * with its text.
     */
    public void addRightItem(View v, OnClickListener onClickListener) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        v.setPadding(mActionBarButtonPadding, 0, mActionBarButtonPadding, 0);
        mLlRight.addView(v, params);
        v.setOnClickListener(onClickListener);
    }

    /**
     * The first click creates the popup and shows it; later clicks switch it between
     * showing and hidden.
     */
    public void addRightPopItem(final Activity activity, final View v, int rightId, final View popView) {
        if (v.getClass().getName().equals("android.widget.ImageView")) {
            ((ImageView) v).setImageDrawable(mContext.getResources().getDrawable(rightId));
        } else if (v.getClass().getName().equals("android.widget.TextView")) {
            ((TextView) v).setText(mContext.getResources().getString(rightId));
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        v.setPadding(mActionBarButtonPadding, 0, mActionBarButtonPadding, 0);
        mLlRight.addView(v, params);
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // The popView passed here is used only if no pop item on this bar has been clicked
                // yet; later clicks reuse the existing popup.
                if (mPopView == null) {
                    initPopView(popView);
                }
                if (mPopView.isShowing()) {
                    mPopView.dismiss();
                } else {
                    // With TOP|RIGHT gravity the x offset counts from the right edge, and y is
                    // space36 below the top of the visible display frame. For example, with
                    // frame.top at 50 and space36 at 108 px, the popup sits at y 158.
                    Rect frame = new Rect();
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    int marginLeft = activity.getResources().getDimensionPixelSize(R.dimen.space5);
                    int marginTop = activity.getResources().getDimensionPixelSize(R.dimen.space36);
                    int popy = marginTop + frame.top;
                    mPopView.showAtLocation(v, Gravity.TOP | Gravity.RIGHT, marginLeft, popy);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void initPopView(View popView) {
        // Created non-focusable and then made focusable; the background drawable together with
        // outside-touchable lets a touch outside the popup close it.
        mPopView = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopView.setBackgroundDrawable(new BitmapDrawable());
        mPopView.setOutsideTouchable(true);
        mPopView.setFocusable(true);
    }

    /**
     * Does nothing before the first pop click, because the popup does not exist yet.
     */
    public void dismissPop() {
        if (mPopView != null) {
            mPopView.dismiss();
        }
    }

    /**
     * Removes every right item, pop items included, but keeps mPopView, which the next pop click
     * would reuse.
     */
    public void clearAllRightBtn() {
        if (mLlRight != null) {
            mLlRight.removeAllViews();
        }
    }

    public LinearLayout getLeftLayout() {
        return mLlLeft != null ? mLlLeft : null;
    }
}
