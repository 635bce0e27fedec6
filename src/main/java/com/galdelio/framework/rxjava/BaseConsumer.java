/*
 * Splits a reply delivered to an RxJava subscription's success callback into a success path and a
 * failure path, judged by the reply's envelope type. The failure path by default closes the shared
 * progress dialog and toasts the server's message. The context for that toast comes from
 * ContextConsumer when the reply arrives, so a consumer built from a fragment that has since left
 * its activity toasts nothing.
 */
package com.galdelio.framework.rxjava;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.BaseResponse;
import com.galdelio.framework.network.HttpResponse;

/**
 * onNext consumer of a service call: splits the server's reply into success and failure.
 * <ul>
 * <li>{@link HttpResponse} (code/msg/data): success when {@link HttpResponse#isSuccess()}, code
 * "200";</li>
 * <li>{@link BaseResponse} (code/desc/data): success when its code is "200";</li>
 * <li>any other reply (one without the code envelope): success, since it arrived.</li>
 * </ul>
 * A success goes to {@link #onSuccessCall}, a failure to {@link #onFailedCall}, whose default
 * closes the progress dialog and shows the server's message. Transport and parse errors never
 * reach here: they go to the subscription's error consumer, {@link ThrowableConsumer}.
 */
public abstract class BaseConsumer<T> extends ContextConsumer<T> {

    /**
     * Compared by equals with BaseResponse's string code; HttpResponse decides success through its
     * own isSuccess instead.
     */
    private static final String SUCCESS_CODE = "200";

    public BaseConsumer(Context context) {
        super(context);
    }

    /**
     * The fragment's activity is looked up when a message is shown, so a fragment that has been
     * detached meanwhile shows nothing.
     */
    public BaseConsumer(Fragment fragment) {
        super(fragment);
    }

    /**
     * The context the consumer was made with (for the fragment form, the fragment's activity, or
     * null once it is detached), for callbacks that show a toast.
     */
    public Context getContext() {
        return messageContext();
    }

    @Override
    public void accept(T response) {
        // A reply that is neither HttpResponse nor BaseResponse always takes the success branch,
        // so subclasses typed to a raw body never see onFailedCall.
        if (isSuccess(response)) {
            onSuccessCall(response);
        } else {
            onFailedCall(response);
        }
    }

    public abstract void onSuccessCall(T response);

    /**
     * The server answered with a failure code. Overriders that still want the dialog closed and the
     * message shown call super.
     */
    public void onFailedCall(T response) {
        // The dialog is closed first and unconditionally, so it goes away even when no toast can
        // be shown.
        ProgressDlgHelper.closeDialog();
        String msg = getMessage(response);
        Context context = messageContext();
        // Skips the toast when the fragment is detached (null context) or the server sent no text;
        // e.g. a BaseResponse with code "500" and an empty desc only closes the dialog.
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean isSuccess(Object response) {
        if (response instanceof HttpResponse) {
            return ((HttpResponse) response).isSuccess();
        }
        if (response instanceof BaseResponse) {
            return SUCCESS_CODE.equals(((BaseResponse<?>) response).getCode());
        }
        return true;
    }

    private static String getMessage(Object response) {
        if (response instanceof HttpResponse) {
            return ((HttpResponse) response).getMsg();
        }
        if (response instanceof BaseResponse) {
            return ((BaseResponse<?>) response).getDesc();
        }
        // Null for replies without the envelope; onFailedCall would then skip its toast, though
        // isSuccess already sends those replies to onSuccessCall.
        return null;
    }
}
