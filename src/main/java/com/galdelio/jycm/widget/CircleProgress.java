/*
 * Custom View that draws a fixed progress mark. onDraw fits a square oval inside the padding, then
 * paints the full ring and then the quarter arc, switching the colour of one shared Paint between
 * the two strokes.
 */
package com.galdelio.jycm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress mark: a faint ring with a bright quarter arc from the top, centred in the view.
 */
public class CircleProgress extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The 3dp stroke is converted to pixels once.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mPaint.getStrokeWidth();
        // Subtracting the stroke keeps it whole, since half of it falls outside the oval: a 100x60
        // view with no padding and a 3px stroke gives size 57.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        if (size <= 0) {
            return;
        }
        // Centres the square: that example gets left 21.5 and top 1.5.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        mOval.set(left, top, left + size, top + size);
        mPaint.setColor(0x55FFFFFF);
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(Color.WHITE);
        // Starts at the top (-90) and sweeps 90 degrees clockwise; it is drawn after the ring so
        // it paints over it.
        canvas.drawArc(mOval, -90, 90, false, mPaint);
    }
}
