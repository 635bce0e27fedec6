/*
 * A ListView that grows to its full content height and can be switched to ignore touches entirely,
 * leaving them to its parent.
 */
package com.torsano.oeshop.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class CustomListView extends ListView {

    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * AT_MOST with Integer.MAX_VALUE >> 2, the largest size that fits beside the mode bits, makes
     * ListView measure every row and report their total height.
     */
    @Override
    public void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec) {
        super.onMeasure(pWidthMeasureSpec, MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    private boolean mCaptureTouchEvent = true;

    public void setCaptureTouchEvent(boolean captureTouchEvent) {
        mCaptureTouchEvent = captureTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With capture off, this intercepts every event so the rows never see them, and
        // onTouchEvent below then declines them.
        if (!mCaptureTouchEvent) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mCaptureTouchEvent) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
