/*
 * Shows a contact screen. On creation it binds views, receives its injected DataManager and
 * MyService, then fetches the support contact data with the stored token and fills in a phone
 * number and a QR code image. The QR bitmap is kept in a field so the save action can write it to
 * the system gallery later, once storage permission is granted. Clicks reach onViewClicked through
 * the view binding. Lifecycle and key callbacks report to the instrumentation hooks before
 * delegating to the base activity.
 */
package com.galdelio.mhg.my;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.KefuResponse;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lcwl.home.ActionUtils;
import com.galdelio.utilslib.view.RatioImage;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ContactUsActivity extends BaseActvity {

    /**
     * Returning true asks the base activity for a translucent status bar; how the flag is applied
     * is up to BaseActvity.
     */
    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    TextView leftAction;
    RatioImage ivQrCode;
    LinearLayout rlQrHolder;
    TextView tvPhone;
    /**
     * Last QR bitmap delivered by Glide. It stays null until the image load finishes, and save()
     * checks for that before writing anything.
     */
    private Bitmap code;

    /**
     * Filled from MainApplication's injection graph in onCreate, so it is null before that call.
     */
    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured;
        // activityCreateEndIns closes it at the end.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        // Binding and injection must both come before getDatas: its success callback writes into
        // tvPhone and ivQrCode, and the request itself reads myService and dataManager.
        ButterKnife.bind(this);
        MainApplication.getInjectGraph().inject(this);
        getDatas();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The request runs on the io scheduler and the result is delivered on the main thread, where
     * views may be touched. The progress dialog opened here is closed in the success callback, and
     * errors go to the ThrowableConsumer.
     */
    private void getDatas() {
        ProgressDlgHelper.openDialog(this);
        myService.getKefu(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<KefuResponse>(this) {
                    @Override
                    public void onSuccessCall(final KefuResponse response) {
                        ProgressDlgHelper.closeDialog();
                        String mobile = response.getData().getMobile();
                        String qrcode = response.getData().getQrcode();
                        tvPhone.setText(mobile);
                        Glide.with(ContactUsActivity.this).asBitmap().load(qrcode).into(
                                new SimpleTarget<Bitmap>(dip2px(150.0F), dip2px(150.0F)) {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // The bitmap is stored before it is shown so save() has
                                        // something to write.
                                        code = resource;
                                        ivQrCode.setImageBitmap(code);
                                    }
                                });

                    }
                }, new ThrowableConsumer(this));
    }

    /**
     * The view binding wires this to the back action and calls it, then onViewClicked(View), on
     * the same click.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Dispatches on view id: the back action finishes the screen and the save action stores the QR
     * image. Other ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    /**
     * Permission is checked against the last activity the application tracks, not necessarily this
     * one. Without permission it only requests it and returns, so the user must tap save again
     * after granting. With permission but no loaded bitmap, it does nothing.
     */
    private void save() {
        if (!ActionUtils.hasPermission(MainApplication.getInstance().getLastActivity(), new String[][]{{"android.permission.WRITE_EXTERNAL_STORAGE"}})) {
            ActionUtils.requestPermission(MainApplication.getInstance().getLastActivity(), 948192, new String[][]{{"android.permission.WRITE_EXTERNAL_STORAGE"}});
            return;
        }
        if (code == null) {
            return;
        }
        Utils.saveToSystemGallery(this,code);
    }




    /**
     * Each lifecycle override brackets its super call with instrumentation calls so the timing of
     * that step is recorded.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Public trace unit read by the instrumentation; nothing in this class assigns it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Reports the key code to instrumentation, then leaves the actual handling and return value to
     * the base activity.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(i, this.getClass().getName());
        return super.onKeyDown(i, event);
    }

}
