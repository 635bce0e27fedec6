/*
 * Shows a short toast using the application context, so no activity is needed; null or empty
 * messages show nothing.
 */
package com.galdelio.mhg.address;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.galdelio.base.MainApplication;

public class ShowUtil {
    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        Context c = MainApplication.getInstance().getApplicationContext();
        Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
    }
}
