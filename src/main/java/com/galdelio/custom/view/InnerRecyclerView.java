/*
 * A RecyclerView that swaps the height constraint from its parent for a very large AT_MOST bound
 * before measuring, so its height follows its content rather than the space offered, while the
 * width constraint passes through unchanged.
 */
package com.galdelio.custom.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class InnerRecyclerView extends RecyclerView {
    public InnerRecyclerView(Context context) {
        super(context);
    }

    public InnerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Shifting MAX_VALUE right by two keeps the size inside the 30 bits MeasureSpec leaves for
        // the size, since its top two bits carry the mode.
        int newHeightSpec =
                View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, newHeightSpec);
    }
}
