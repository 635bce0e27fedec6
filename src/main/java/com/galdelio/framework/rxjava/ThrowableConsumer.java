/*
 * Handles the error callback of an RxJava subscription. Every throwable goes through onError,
 * which closes the shared progress dialog and logs the stack trace under TAG. If the screen can
 * still be reached, it also toasts a generic network-failure string.
 */
package com.galdelio.framework.rxjava;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Toast;

import com.galdelio.ckb.R;
import com.galdelio.framework.dialog.ProgressDlgHelper;

/**
 * onError consumer of a service call: the request failed before a reply could be read (no
 * connection, timeout, HTTP error status, unreadable JSON). {@link #onError} closes the progress
 * dialog, logs the error and tells the user the network failed; callers override it (calling
 * super) to add their own recovery, or override accept to replace it.
 */
public class ThrowableConsumer<T extends Throwable> extends ContextConsumer<T> {

    private static final String TAG = "ThrowableConsumer";

    public ThrowableConsumer(Context context) {
        super(context);
    }

    /**
     * The fragment's activity is looked up when the error arrives; a detached fragment gets no
     * message.
     */
    public ThrowableConsumer(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(T throwable) {
        // Routing through onError lets subclasses add to the default with super.onError instead of
        // rewriting accept.
        onError(throwable);
    }

    public void onError(Throwable e) {
        ProgressDlgHelper.closeDialog();
        Log.e(TAG, "request failed", e);
        Context context = messageContext();
        // A null context means the fragment was detached, so only the dialog and log steps happen.
        if (context != null) {
            Toast.makeText(context, R.string.framework_network_error, Toast.LENGTH_SHORT).show();
        }
    }
}
