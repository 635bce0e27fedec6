/*
 * Badge views that preset color, padding and text size for one of two styles, then show either a
 * count or a bare dot. Every constructor runs init(), which reads mType, so the style must be set
 * before init() runs and cannot change afterwards.
 */
package com.torsano.oeshop.common.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TabWidget;

import com.galdelio.ckb.R;
import com.readystatesoftware.viewbadger.BadgeView;

/**
 * 自定义角标的展示
 */

public class DefaultBadgeView extends BadgeView {

    /**
     * Defaults to 0, TYPE_DIGITAL, so only the constructor that takes a type can produce the dot
     * style.
     */
    private int mType;
    public static final int TYPE_DIGITAL = 0;  // 数字模式
    public static final int TYPE_ONLY_POINT = 1;  // 圆点模式

    public DefaultBadgeView(Context context) {
        super(context);
        init();
    }

    public DefaultBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DefaultBadgeView(Context context, View target) {
        super(context, target);
        init();
    }

    public DefaultBadgeView(Context context, View target, int type) {
        super(context, target);
        // Assigned before init() because init() picks the style from it.
        this.mType = type;
        init();
    }

    public DefaultBadgeView(Context context, TabWidget target, int index) {
        super(context, target, index);
        init();
    }

    public DefaultBadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public DefaultBadgeView(Context context, AttributeSet attrs, int defStyle, View target, int tabIndex) {
        super(context, attrs, defStyle, target, tabIndex);
        init();
    }

    private void init() {
        if (mType == TYPE_DIGITAL) {
            int textSize = getResources().getDimensionPixelSize(R.dimen.font_sub_small);
            // Padding scales with the text size, e.g. a 10px font gives 4px on each side.
            int bgPadding = (int) (textSize / 2.5F);
            setBadgeBackgroundColor(Color.RED);
            setPadding(bgPadding, 0, bgPadding, 0);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            setBadgeMargin(0);
        } else {
            int textSize = getResources().getDimensionPixelSize(R.dimen.space4);
            // A 12px size here gives 8px of padding on each side.
            int bgPadding = (int) (textSize / 1.5);
            setBadgeBackgroundColor(Color.rgb(255, 115, 57));
            setPadding(bgPadding, 0, bgPadding, 0);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            setBadgeMargin(0);
        }
    }

    /**
     * Zero hides the badge and any other value shows it. Digital badges show "99+" above 99, while
     * negatives pass through as their own digits. Dot badges get a single space, so the background
     * draws with no visible text.
     */
    public void setCount(int count) {
        if (count == 0) {
            hide();
        } else {
            show();
            if (mType == TYPE_DIGITAL) {
                if (count <= 99) {
                    setText(String.valueOf(count));
                } else {
                    setText("99+");
                }
            } else {
                setText(" ");
            }
        }
    }

}
