/*
 * ImageView that sets its own height from its width and its drawable's aspect ratio, ignoring the
 * height it is offered.
 */
package com.galdelio.utilslib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView as wide as its layout gives it and as high as its picture's aspect ratio needs at
 * that width; square while it has no picture.
 */
public class RatioImage extends AppCompatImageView {

    public RatioImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        Drawable drawable = getDrawable();
        float ratio = 1f;
        // Drawables with no intrinsic size, such as plain colours, report -1 and keep the 1:1
        // ratio.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            ratio = drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth();
        }
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        // Example: width 300, side padding 10 each, picture 400×200 give a ratio of 0.5 and a
        // height of 280 × 0.5 = 140 plus the vertical padding.
        setMeasuredDimension(width, Math.round(contentWidth * ratio) + getPaddingTop() + getPaddingBottom());
    }
}
