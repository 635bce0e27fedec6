/*
 * A GridView that measures itself tall enough to lay out every row, so it can sit inside a
 * scrolling parent without scrolling on its own.
 */
package com.galdelio.lckjlib.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

//自定义GridView
public class CustomGridView extends GridView
{

    public CustomGridView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public CustomGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomGridView(Context context)
    {
        super(context);
    }

    /**
     * 设置不滚动
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // MAX_VALUE >> 2 is the largest size the 30-bit MeasureSpec size field holds; with AT_MOST
        // the grid takes its full content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
