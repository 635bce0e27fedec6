/*
 * Checks the reply handling that every request goes through, using a bare Robolectric Activity as
 * the context. Replies are built with Gson from JSON text, and a loading dialog is opened through
 * ProgressDlgHelper. The succeeded list records every success callback, so its size shows whether
 * a reply took the success path or was turned into a toast.
 */
package com.galdelio.ckb.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.galdelio.ckb.R;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.BaseResponse;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The reply rules every request of the app rests on (BaseConsumer, ThrowableConsumer). */
@RunWith(RobolectricTestRunner.class)
public class FrameworkRulesTest {
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> succeeded = new ArrayList<>();

    /**
     * The anonymous subclass only records the response, so any other effect seen comes from
     * BaseConsumer itself.
     */
    private <T> BaseConsumer<T> consumer() {
        return new BaseConsumer<T>(screen) {
            @Override
            public void onSuccessCall(T response) {
                succeeded.add(response);
            }
        };
    }

    /** Opens the loading dialog, as a screen does before its request. */
    private Dialog loading() {
        ProgressDlgHelper.openDialog(screen);
        return ShadowDialog.getLatestDialog();
    }

    private static <T> T reply(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    @Test
    public void baseConsumerPassesCode200AndToastsAnyOtherCode() throws Exception {
        HttpResponse ok = reply("{\"code\":200,\"msg\":\"ok\"}", HttpResponse.class);
        this.<HttpResponse>consumer().accept(ok);
        assertEquals(1, succeeded.size());

        Dialog dialog = loading();
        // The code here arrives as the string "400"; any code other than 200 must skip success,
        // close the open dialog and toast msg.
        this.<HttpResponse>consumer().accept(reply("{\"code\":\"400\",\"msg\":\"密码错误\"}", HttpResponse.class));
        // Idling runs the work posted to the main thread before the dialog and toast are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, succeeded.size());
        assertFalse(dialog.isShowing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        // BaseResponse carries its text in desc rather than msg, and that text is what gets
        // toasted.
        this.<BaseResponse>consumer().accept(reply("{\"code\":\"500\",\"desc\":\"订单不存在\"}", BaseResponse.class));
        assertEquals(1, succeeded.size());
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void throwableConsumerClosesDialogAndToastsNetworkError() {
        Dialog dialog = loading();
        // A network failure must close the dialog and show the framework's own network error
        // string instead of the exception text.
        new ThrowableConsumer<Throwable>(screen).accept(new IOException("connection refused"));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(screen.getString(R.string.framework_network_error), ShadowToast.getTextOfLatestToast());
    }
}
