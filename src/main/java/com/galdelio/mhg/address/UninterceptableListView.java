/*
 * Lets a ListView scroll inside a scrolling parent. At the start of every gesture it asks its
 * parents not to intercept the touch events, then dispatches them normally.
 */
package com.galdelio.mhg.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A ListView whose touches its parents may not take over: from the first touch of a gesture the
 * parents are asked not to intercept, so the list scrolls inside a scrolling dialog.
 */
public class UninterceptableListView extends ListView {

    public UninterceptableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The request is renewed on every ACTION_DOWN because parent ViewGroups clear it when a
        // gesture ends; the null check covers a list that is not attached to a parent.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
