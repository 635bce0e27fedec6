// Stand-in for android-viewbadger's BadgeView (com.readystatesoftware.viewbadger): a small TextView
// badge (white bold text on a rounded red background) pinned to the top-right corner of a target
// view. Given a target, it wraps the target in a FrameLayout in the target's place and sits on top
// of it, hidden until show().
package com.readystatesoftware.viewbadger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TabWidget;
import android.widget.TextView;

public class BadgeView extends TextView {

    private static final int DEFAULT_MARGIN_DIP = 5;
    private static final int DEFAULT_CORNER_RADIUS_DIP = 8;
    private static final int DEFAULT_BADGE_COLOR = Color.parseColor("#CCFF0000");

    private int badgeMarginH;

    public BadgeView(Context context) {
        this(context, (AttributeSet) null, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, View target) {
        this(context, null, android.R.attr.textViewStyle, target, 0);
    }

    public BadgeView(Context context, TabWidget target, int index) {
        this(context, null, android.R.attr.textViewStyle, target, index);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, null, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle, View target, int tabIndex) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.DEFAULT_BOLD);
        int padding = dipToPixels(5);
        setPadding(padding, 0, padding, 0);
        setTextColor(Color.WHITE);
        badgeMarginH = dipToPixels(DEFAULT_MARGIN_DIP);
        setBadgeBackgroundColor(DEFAULT_BADGE_COLOR);
        if (target != null) {
            applyTo(target, tabIndex);
        } else {
            show();
        }
    }

    private void applyTo(View target, int tabIndex) {
        FrameLayout container = new FrameLayout(getContext());
        if (target instanceof TabWidget) {
            // The badge goes on the tab at tabIndex, over its whole area.
            ViewGroup tab = (ViewGroup) ((TabWidget) target).getChildTabViewAt(tabIndex);
            tab.addView(container, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            ViewParent parent = target.getParent();
            if (!(parent instanceof ViewGroup)) {
                throw new IllegalArgumentException("the target view must have a parent ViewGroup");
            }
            ViewGroup group = (ViewGroup) parent;
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            int index = group.indexOfChild(target);
            group.removeView(target);
            group.addView(container, index, lp);
            container.addView(target);
        }
        setVisibility(View.GONE);
        container.addView(this);
    }

    public void show() {
        ViewGroup.LayoutParams current = getLayoutParams();
        if (current == null || current instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.RIGHT | Gravity.TOP);
            lp.setMargins(0, badgeMarginH, badgeMarginH, 0);
            setLayoutParams(lp);
        }
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void setBadgeBackgroundColor(int badgeColor) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(badgeColor);
        background.setCornerRadius(dipToPixels(DEFAULT_CORNER_RADIUS_DIP));
        setBackground(background);
    }

    /** Distance (px) of the badge from the target's top and right edges. */
    public void setBadgeMargin(int badgeMargin) {
        this.badgeMarginH = badgeMargin;
        // A visible badge moves at once, whereas the library only stores the margin for the next
        // show().
        if (getVisibility() == View.VISIBLE) {
            show();
        }
    }

    private int dipToPixels(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                getResources().getDisplayMetrics());
    }
}
