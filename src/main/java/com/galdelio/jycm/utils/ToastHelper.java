/*
 * One static call builds a LENGTH_SHORT toast on the context from MainApplication.getInstance()
 * and shows it at once.
 */
package com.galdelio.jycm.utils;

import android.widget.Toast;

import com.galdelio.base.MainApplication;

/**
 * Toasts from places that hold no Context, through the application.
 */
public class ToastHelper {

    public static void showToast(String msg) {
        Toast.makeText(MainApplication.getInstance().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
