/*
 * Shows a form for publishing a recorded video. onCreate binds the views through ButterKnife, then
 * runs initView, initEvents and initData in that order, so every bound field exists before any of
 * them uses it. The video path arrives as the "video" intent extra and is turned into a mini
 * thumbnail for the preview. The isRed flag, flipped by the cs_check click, decides whether the
 * two red-packet inputs accept typing and whether checkEdit requires them. The confirm button
 * calls release only when checkEdit passes, and the lifecycle overrides wrap their superclass
 * calls in NBS tracing calls.
 */
package com.galdelio.mhg.activity;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.ckb.R;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.galdelio.mhg.widget.CustomSwitch2;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ReleaseVideoActivity extends BaseActvity {

    /**
     * Public trace handle for the NBS tracing; nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.left_action)
    TextView leftAction;
    @BindView(R.id.custom_title)
    TextView customTitle;
    @BindView(R.id.right_action)
    TextView rightAction;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.et_content)
    ClearEditText etContent;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_commodity_count)
    TextView tvCommodityCount;
    @BindView(R.id.rl_selecotr_commodity)
    RelativeLayout rlSelecotrCommodity;
    @BindView(R.id.cs_check)
    CustomSwitch2 csCheck;
    @BindView(R.id.rl_red_package)
    RelativeLayout rlRedPackage;
    @BindView(R.id.et_red_sum)
    EditText etRedSum;
    @BindView(R.id.rl_red_sum)
    RelativeLayout rlRedSum;
    @BindView(R.id.et_red_count)
    EditText etRedCount;
    @BindView(R.id.rl_red_count)
    RelativeLayout rlRedCount;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv2)
    TextView tv2;

    /**
     * Whether the red-packet option is on. It starts false, so initView locks both red-packet
     * inputs, and only the cs_check click changes it.
     */
    private boolean isRed;
    /**
     * Path from the "video" extra; it is null when no extra was passed, which checkEdit reports as
     * no video chosen.
     */
    private String mVideoPath;
    private Bitmap mVideoBitmap;
    private static final int CODE_TAKE_PHOTO_SHOOTING = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so layout inflation and binding fall inside the
        // trace that activityCreateEndIns closes at the end of this method.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_video);
        // Binding must come before initView, since initView and the later steps use the @BindView
        // fields, which stay null until this call.
        ButterKnife.bind(this);

        initView();
        initEvents();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initView() {
        toolBar.setBackgroundResource(R.color.white);
        leftAction.setText("");
        customTitle.setText("发布视频");
        // isRed is still false here, so both red-packet inputs can't be focused or long-pressed at
        // start, and the user can't type into them until the switch is turned on.
        setEditTextEnable(etRedSum, isRed);
        setEditTextEnable(etRedCount, isRed);
    }

    @Override
    protected void initEvents() {
        etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text rather than the raw CharSequence, so leading and
                // trailing spaces don't count; for example "  ab " shows 2/30. The 30 is only
                // displayed, and this listener does not shorten the text.
                int count1 = etContent.getText().toString().trim().length();
                //动态改变限制的字数控件
                tvCount.setText(count1 + "/30");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {
        mVideoPath = getIntent().getStringExtra("video");
        // createVideoThumbnail returns null when the file can't be decoded, and
        // setImageBitmap(null) then leaves the preview empty instead of failing.
        mVideoBitmap = ThumbnailUtils.createVideoThumbnail(mVideoPath, MediaStore.Video.Thumbnails.MINI_KIND);
        ivVideo.setImageBitmap(mVideoBitmap);
    }

    @OnClick({R.id.left_action, R.id.iv_add, R.id.rl_selecotr_commodity, R.id.cs_check, R.id.et_red_sum, R.id.et_red_count, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.iv_add:
                break;
            case R.id.rl_selecotr_commodity:
                break;
            case R.id.cs_check:
                // Each click flips the flag, applies it to both rows' selected state and both
                // inputs' editability, then empties both inputs, so text typed while the option
                // was on is gone when it is turned off and on again.
                isRed = !isRed;
                rlRedSum.setSelected(isRed);
                rlRedCount.setSelected(isRed);
                setEditTextEnable(etRedSum, isRed);
                setEditTextEnable(etRedCount, isRed);
                etRedSum.setText("");
                etRedCount.setText("");
                break;
            case R.id.et_red_sum:

                break;
            case R.id.et_red_count:

                break;
            case R.id.btn_confirm:
                // release runs only when every check passes; checkEdit shows its own message when
                // a check fails, so nothing more is done here.
                if (checkEdit()) {
                    release();
                }
                break;
        }
    }

    /**
     * Locks or unlocks by focus rather than setEnabled: with all three false the field still draws
     * normally and still gets clicks, so its onViewClicked case still runs, but it can't take the
     * keyboard or open the long-press menu.
     */
    private void setEditTextEnable(EditText editText, boolean isRed) {
        editText.setFocusable(isRed);//设置输入框可聚集
        editText.setFocusableInTouchMode(isRed);//设置触摸聚焦
        editText.setLongClickable(isRed);//是否可长按
    }

    //判断各项
    private boolean checkEdit() {
        // Checks run in a fixed order and stop at the first failure, so each tap shows one
        // message: description, then video path, then bundled goods, then the red-packet total and
        // count only when isRed.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            Utils.showMsg(this, "视频简介不能为空");
            return false;
        } else if (TextUtils.isEmpty(mVideoPath)) {
            Utils.showMsg(this, "请选择视频");
            return false;
        } else if (tvCommodityCount.getText().toString().trim().equals("0件")) {
            Utils.showMsg(this, "请选择捆绑商品");
            return false;
        } else {
            if (isRed) {
                if (TextUtils.isEmpty(etRedSum.getText().toString().trim())) {
                    Utils.showMsg(this, "红包总数不能为空");
                    return false;
                } else if (TextUtils.isEmpty(etRedCount.getText().toString().trim())) {
                    Utils.showMsg(this, "红包个数不能为空");
                    return false;
                }
            }
        }
        return true;
    }


    private void release() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for tracing before normal key handling, which still decides the
        // return value.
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
