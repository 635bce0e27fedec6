/*
 * Plain Switch subclass with no behaviour of its own; its two constructors only pass the context
 * and attributes on, covering creation in code and inflation from a layout.
 */
package com.galdelio.mhg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * On/off switch of the forms (default address, red packets). A tap flips it before the view's
 * click listener runs, so a listener reads the new state from isChecked().
 */
public class CustomSwitch2 extends Switch {

    public CustomSwitch2(Context context) {
        super(context);
    }

    public CustomSwitch2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
