/*
 * Keeps at most one ProgressDialog in a static field. openDialog closes any existing dialog, then
 * builds, shows and records a new one. closeDialog takes the dialog out of the field and dismisses
 * it only while its owner screen is alive. The field has no synchronisation, so calls belong on
 * the main thread, where dialogs are shown.
 */
package com.galdelio.framework.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.galdelio.ckb.R;

/**
 * The one "loading" dialog of the app: a screen opens it before a request and closes it when the
 * reply (or the error) arrives. Only one is shown at a time; opening another closes the first.
 */
public class ProgressDlgHelper {

    private static ProgressDialog sDialog;

    /**
     * The context must be able to show a dialog (an Activity, or a context wrapping one). A
     * finishing activity gets no dialog.
     */
    public static void openDialog(Context context) {
        // Closing first keeps only one dialog showing and drops the reference to the older one.
        closeDialog();
        // Only a context that is itself an Activity is tested for finishing here.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        Activity ownerActivity = findActivity(context);
        // The owner lets closeDialog tell whether the screen is destroyed; a context with no
        // Activity behind it has no owner, and its dialog is dismissed directly.
        if (ownerActivity != null) {
            dialog.setOwnerActivity(ownerActivity);
        }
        dialog.setMessage(context.getString(R.string.framework_loading));
        // The back key still cancels the dialog; only touches outside it are ignored.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        sDialog = dialog;
    }

    /**
     * Safe to call when no dialog is open, and more than once. A reply may arrive after its screen
     * was destroyed; that screen's window is gone with it, so there is nothing left to dismiss.
     */
    public static void closeDialog() {
        ProgressDialog dialog = sDialog;
        // Cleared before the checks, so a second call right after finds nothing and returns.
        sDialog = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Activity owner = dialog.getOwnerActivity();
        if (owner != null && owner.isDestroyed()) {
            return;
        }
        dialog.dismiss();
    }

    private static Activity findActivity(Context context) {
        // Walks down the base contexts: a theme wrapper around an Activity yields that Activity,
        // and the application context ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
