/*
 * Screen with a video-style layout whose controls change only UI state in the code shown.
 * ButterKnife.bind fills the view fields and connects five view ids to onViewClicked. Tapping the
 * play icon hides it and tapping the surface brings it back, the like icon toggles a selected
 * state, and the buy area opens a bottom dialog that is created once and reused. Nothing in the
 * shown code attaches to the SurfaceView; it is only a tap target.
 */
package com.galdelio.mhg.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.widget.CircleProgress;
import com.galdelio.jycm.widget.RecyclerViewDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class VideoActivity extends BaseActvity {
    public NBSTraceUnit _nbs_trace;

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.surface_view)
    SurfaceView surfaceView;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.progressBar)
    CircleProgress progressBar;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;

    /**
     * Created on the first buy tap and reused on every later tap.
     */
    private RecyclerViewDialog mRecyclerViewDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_);
        // Binding must follow setContentView so the ids resolve; this call also wires the @OnClick
        // handler.
        ButterKnife.bind(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Starts false and is a plain field, so the liked state resets whenever the activity is
     * recreated.
     */
    private boolean isLike;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvents() {

    }

    /**
     * Only these five ids reach this method; share, more and the other bound views get no click
     * handling here.
     */
    @OnClick({R.id.surface_view, R.id.iv_play, R.id.iv_back, R.id.iv_like, R.id.rl_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play:
                // Tapping the play icon hides it; a tap on the surface is the only thing that
                // shows it again.
                ivPlay.setVisibility(View.GONE);
                break;
            case R.id.surface_view:
                ivPlay.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_like:
                // The flag flips first and the icon's selected state then follows it, e.g. false
                // becomes true on the first tap and false on the second.
                isLike=!isLike;
                ivLike.setSelected(isLike);
                break;
            case R.id.rl_buy:
                showBuyDialog();
                break;
        }
    }

    private void showBuyDialog(){
        if(mRecyclerViewDialog==null) {
            // The dialog is built with the bottom_dialog style and this activity as its context.
            mRecyclerViewDialog = new RecyclerViewDialog(VideoActivity.this,R.style.bottom_dialog);
        }
        mRecyclerViewDialog.show();
    }

    /**
     * Like the other lifecycle overrides below, this only reports to the NBS agent around the
     * super call.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
