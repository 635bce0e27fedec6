// Stand-in for ViewPagerIndicator's IcsLinearLayout (com.viewpagerindicator): a LinearLayout that
// takes its divider, showDividers and dividerPadding from the style the given theme attribute
// names (e.g. vpiTabPageIndicatorStyle), drawn by LinearLayout's own divider support.
package com.viewpagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.LinearLayout;

public class IcsLinearLayout extends LinearLayout {

    private static final int[] LL = new int[] {
            android.R.attr.divider,
            android.R.attr.showDividers,
            android.R.attr.dividerPadding,
    };
    private static final int LL_DIVIDER = 0;
    private static final int LL_SHOW_DIVIDER = 1;
    private static final int LL_DIVIDER_PADDING = 2;

    public IcsLinearLayout(Context context, int themeAttr) {
        super(context);
        TypedArray a = context.obtainStyledAttributes(null, LL, themeAttr, 0);
        setDividerDrawable(a.getDrawable(LL_DIVIDER));
        setShowDividers(a.getInt(LL_SHOW_DIVIDER, SHOW_DIVIDER_NONE));
        setDividerPadding(a.getDimensionPixelSize(LL_DIVIDER_PADDING, 0));
        a.recycle();
    }
}
