/*
 * Shows an invite image fetched from the server, scaled so it keeps the picture's aspect ratio.
 * onCreate injects myService and dataManager, binds the views, sets the title, then calls getData.
 * getData requests the invite with the stored token on an IO thread and handles the reply on the
 * main thread. The returned image URL is first loaded by Glide as a Bitmap only to read its size;
 * ivImg's layout params are set from that size before ImageLoader loads the same URL into the
 * view. The remaining overrides wrap lifecycle callbacks in NBS tracing calls.
 */
package com.galdelio.mhg.my;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.galdelio.jycm.network.bean.InviteResponse;
import com.galdelio.lckjlib.imageloader.ImageLoader;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.torsano.lib.helper.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ShareFriendActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;
    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    ImageView ivImg;
    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;

    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_friend);
        // Injection has to come before getData, which dereferences myService and dataManager;
        // running it later would leave both fields null at that point.
        MainApplication.getInjectGraph().inject(this);
        // Binding fills customTitle and ivImg, which initView and the image callback use, so it
        // must precede both.
        ButterKnife.bind(this);
        initView();
        getData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void getData() {
        // The dialog opened here is closed in onSuccessCall once the invite has arrived.
        ProgressDlgHelper.openDialog(this);
        myService.getInvite(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<InviteResponse>(this) {
                    @Override
                    public void onSuccessCall(InviteResponse inviteResponse) {
                        ProgressDlgHelper.closeDialog();
                        // The response's getData() value is used as the image URL for both loads
                        // below.
                        String pic = inviteResponse.getData();
                        Glide.with(ivImg.getContext())
                                .asBitmap()//强制Glide返回一个Bitmap对象
                                .load(pic)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        int width = bitmap.getWidth();
                                        int height = bitmap.getHeight();
                                        // w is the width Utils.getWidth reports for the view's
                                        // context; it becomes the view's width.
                                        int w = Utils.getWidth(ivImg.getContext());
                                        // Height is scaled by the same ratio as width, using
                                        // integer math that truncates: a 750x1334 bitmap with w =
                                        // 1080 gives 1334 * 1080 / 750 = 1920 (1920.96 cut down).
                                        int h = height * w / width;
                                        ViewGroup.LayoutParams ll = ivImg.getLayoutParams();
                                        ll.height = h;
                                        ll.width = w;
                                        ivImg.setLayoutParams(ll);
                                        // The Glide Bitmap is used only for its size; what the
                                        // view displays comes from this second load of the same
                                        // URL.
                                        ImageLoader.loadImage565(pic, ivImg);
                                    }
                                });
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void initView() {
        customTitle.setText(R.string.分享介绍);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    // 左标题事件
    public void onViewClicked() {
        // Handler for the left action; ends this screen.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The NBS call records the key press before the normal key handling runs.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override places NBS calls around the super call; here a begin/end pair
        // brackets the framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The start is reported before super.onStart, and the end call follows it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Only the stop report runs, before super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
