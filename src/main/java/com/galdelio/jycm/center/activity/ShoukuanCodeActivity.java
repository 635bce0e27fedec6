/*
 * Shows a QR code for the current shop. On creation the activity binds its views, receives
 * dataManager by injection, then encodes a link holding the shop id, picture and URL-encoded shop
 * name into a bitmap shown in ivQrCode. Tapping the back action finishes the activity, and the
 * lifecycle overrides wrap each superclass call with tracing hooks.
 */
package com.galdelio.jycm.center.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.lckjlib.qrcode.QRCodeTools;
import com.galdelio.utilslib.view.RatioImage;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.net.URLEncoder;

import javax.inject.Inject;

public class ShoukuanCodeActivity extends BaseActvity {
    TextView leftAction;
    TextView tvTitle;
    RatioImage ivQrCode;
    LinearLayout rlQrHolder;
    /**
     * Set by the injection graph in onCreate, not by the constructor, so it is null until that
     * call.
     */
    @Inject
    DataManager dataManager;
public NBSTraceUnit _nbs_trace;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation, layout inflation included,
        // falls inside the trace.
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoukuan_code);
        // Binding and injection must both finish before getDatas, which reads ivQrCode and
        // dataManager; otherwise getDatas fails, its catch only prints the error, and no code is
        // shown.
        ButterKnife.bind(this);
        MainApplication.getInjectGraph().inject(this);
        initView();
        getDatas();
NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initView() {

}

    @Override
    protected void initData() {
}

    @Override
    protected void initEvents() {

}

    /**
     * The format takes shop id, picture and name as its first, second and third arguments. Only
     * the name is URL-encoded as UTF-8, so a name like "A B" appears as "A+B" in the link. The
     * bitmap is requested at 900 and set only when it is not null.
     */
    private void getDatas() {
        try {
            Bitmap bitmap = QRCodeTools.createCode(String.format("ckb://transfer?shop_id=%1$s&avatar=%2$s&name=%3$s", dataManager.getShop_id(), dataManager.getShop_pic(), URLEncoder.encode(dataManager.getShop_name(), "UTF-8")), 900, true);
            if (bitmap != null) {
                ivQrCode.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());

        super.onStart();
NBSAppInstrumentation.activityStartEndIns();
    }

    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());

        super.onStop();

    }

    public void onViewClicked() {
        finish();
    }
}
