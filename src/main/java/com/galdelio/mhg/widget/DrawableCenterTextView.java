/*
 * Centres a text and its single side drawable as one block: onDraw pins the text to the drawable's
 * side, measures text plus gap plus drawable, and shifts the canvas by half the spare width before
 * the normal drawing.
 */
package com.galdelio.mhg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * TextView whose text and left/right compound drawable are drawn together in the middle of the
 * view, rather than the drawable sitting at the view's edge (the filter tabs of the merchant list).
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // The left drawable wins when both sides have one; top and bottom drawables are ignored.
        Drawable drawable = drawables[0] != null ? drawables[0] : drawables[2];
        if (drawable != null) {
            // The text is laid out against the drawable's side, then the whole block is moved.
            int gravity = (drawables[0] != null ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL;
            // setGravity asks for a new layout and redraw, so it runs only when the gravity
            // actually differs.
            if (getGravity() != gravity) {
                setGravity(gravity);
            }
            // Width of text + gap + drawable; the canvas is shifted so that block is centred.
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + getCompoundDrawablePadding() + drawable.getIntrinsicWidth();
            // Example: width 200, padding 10 on each side, text 100, gap 8 and drawable 24 give a
            // body of 132 and a shift of (180 − 132) / 2 = 24, moved right for a left drawable and
            // left for a right one.
            float shift = (getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2;
            canvas.save();
            canvas.translate(drawables[0] != null ? shift : -shift, 0);
            // save and restore keep the translation from leaking into later drawing on the same
            // canvas.
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
