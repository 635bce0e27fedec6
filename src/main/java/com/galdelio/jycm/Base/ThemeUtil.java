/*
 * Colours a window's status bar on Android 5.0 and later and does nothing on older versions.
 */
package com.galdelio.jycm.Base;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class ThemeUtil {

    /**
     * Colours the window's status bar (Android 5.0 and later; earlier versions keep theirs).
     */
    public static void setStatusBar(Window window, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag must be cleared and system-bar drawing turned on, or
            // setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }
}
