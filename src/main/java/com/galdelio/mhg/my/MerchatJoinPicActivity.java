/*
 * Shows a merchant-join picture page. After binding and injection it requests content of type 5
 * with the stored token, then loads the returned picture and keeps the returned text. Once Glide
 * delivers the bitmap, the image view is resized to the screen width at the picture's aspect ratio
 * and the picture is drawn through ImageLoader. The apply button closes this screen and opens
 * JoinLicenseActivity with the kept text and the same type 5, while the back action just closes
 * it. Lifecycle and key callbacks report to instrumentation before delegating to the base
 * activity.
 */
package com.galdelio.mhg.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.galdelio.jycm.network.bean.ShowRequest;
import com.galdelio.jycm.network.bean.ShowResponse;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.galdelio.mhg.message.JoinLicenseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.torsano.lib.helper.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MerchatJoinPicActivity extends BaseActvity {
    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;

    @Override
    protected void initData() {

    }

    /**
     * Called from onCreate after binding, since customTitle is null until then.
     */
    @Override
    protected void initView() {
        customTitle.setText(R.string.商家入驻);
    }

    @Override
    protected void initEvents() {

    }

    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    ImageView ivImg;
    TextView tvImmediateApplay;
    LinearLayout bottomLl;
    private String title = "";
    /**
     * Text from the last successful response. It stays null until the response arrives, so tapping
     * apply earlier passes a null extra.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchat_join_pic);
        // Injection comes before getData, which reads myService and dataManager. Binding must come
        // before initView and the response callback, which touch customTitle and ivImg.
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        getData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The request runs on io and is observed on the main thread so the callback can change views.
     * The dialog opened here is closed only on success; failures go to ThrowableConsumer.
     */
    private void getData() {
        ProgressDlgHelper.openDialog(this);
        myService.show(new ShowRequest(dataManager.getToken(), 5)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<ShowResponse>(this) {
                    @Override
                    public void onSuccessCall(ShowResponse response) {
                        ProgressDlgHelper.closeDialog();
                        final String data = response.getData().getPic();
                        MerchatJoinPicActivity.this.content = response.getData().getContent();
                        // The picture is first loaded as a bitmap only to learn its pixel size;
                        // the visible image is drawn afterwards by ImageLoader from the same URL.
                        Glide.with(ivImg.getContext()).asBitmap().load(data).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                int windowsWidth = Utils.getWidth(ivImg.getContext());
                                // Fit the image to the screen width, keeping its aspect ratio
                                ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
                                // Multiplying before dividing keeps integer precision: a 750 by
                                // 1500 picture on a 1080-pixel-wide screen gets height 1500 * 1080
                                // / 750 = 2160.
                                layoutParams.height = height * windowsWidth / width;
                                layoutParams.width = windowsWidth;
                                ivImg.setLayoutParams(layoutParams);
                                // Draws from the URL into the view, which already has its new
                                // size.
                                ImageLoader.loadImage565(data, ivImg);
                            }
                        });

                    }
                }, new ThrowableConsumer(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            // finish() only marks this screen to close, so the startActivity call after it still
            // runs. The extras carry the response text and type 5, matching the request.
            case R.id.tv_immediate_applay:
                finish();
                startActivity(new Intent(this, JoinLicenseActivity.class).putExtra("content", content).putExtra("type", 5));
                break;
        }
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
     * Reports the key code to instrumentation, then leaves the handling and return value to the
     * base activity.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(i, this.getClass().getName());
        return super.onKeyDown(i, event);
    }

}
