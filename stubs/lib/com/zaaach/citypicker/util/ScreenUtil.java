// Stand-in for CityPicker's ScreenUtil (com.zaaach.citypicker.util): dp to pixels with the
// screen's density.
package com.zaaach.citypicker.util;

import android.content.res.Resources;

public class ScreenUtil {

    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
