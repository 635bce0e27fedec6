/*
 * TextView that can enlarge the integer part of a price and shrink its fraction. setSpecialSize
 * stores two sizes; setMoneyTextSize finds the first amount at or after the first "¥", wraps its
 * two parts in size spans and sets the spanned text back.
 */
package com.torsano.cwidget.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * TextView for prices: setMoneyTextSize shows the yuan of the first amount in the text large and
 * its fraction ("." and the fen) small, so "¥ 12.50" reads as a big 12 and a small .50.
 */
public class MoneyTextView extends TextView {

    /**
     * Group 1 is the run of integer digits, group 2 the optional dot and the digits after it.
     */
    private static final Pattern AMOUNT = Pattern.compile("(\\d+)(\\.\\d+)?");

    /**
     * Sizes in sp; 0 means the text size the view already has.
     */
    private int mBigSize;
    private int mSmallSize;

    public MoneyTextView(Context context) {
        super(context);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sizes, in sp, of the yuan and of the fraction used by the next setMoneyTextSize.
     */
    public void setSpecialSize(int bigSize, int smallSize) {
        mBigSize = bigSize;
        mSmallSize = smallSize;
    }

    /**
     * Applies the two sizes to the amount in the current text. Without setSpecialSize the yuan
     * keep the view's text size and the fraction gets three quarters of it. Text without a digit
     * is left as it is.
     */
    public void setMoneyTextSize() {
        String str = getText().toString();
        // indexOf gives -1 when there is no "¥", so the search then starts at 0.
        int from = Math.max(str.indexOf('¥'), 0);
        Matcher matcher = AMOUNT.matcher(str);
        if (!matcher.find(from)) {
            return;
        }
        // getTextSize is in pixels; dividing by scaledDensity gives sp, so 48 px at a density of
        // 3.0 gives 16, and a default fraction size of 12.
        float textSizeSp = getTextSize() / getResources().getDisplayMetrics().scaledDensity;
        int big = mBigSize > 0 ? mBigSize : Math.round(textSizeSp);
        int small = mSmallSize > 0 ? mSmallSize : Math.round(textSizeSp * 3 / 4);
        // Built from the plain string, so spans from an earlier call are dropped and a repeat call
        // applies the current sizes afresh.
        SpannableString span = new SpannableString(str);
        span.setSpan(new AbsoluteSizeSpan(big, true), matcher.start(1), matcher.end(1),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A whole amount such as "12" has no fraction group and gets only the big span.
        if (matcher.group(2) != null) {
            span.setSpan(new AbsoluteSizeSpan(small, true), matcher.start(2), matcher.end(2),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(span);
    }
}
