/*
 * Screen meant for adding a bank card. It reuses the phone-change layout: it shows the stored
 * mobile number masked and can request a verification code for it. Sending the code calls
 * selllvalidateCode with the stored mobile and the type "ModifyTel". On success it starts a
 * 60-second countdown on the send button, otherwise it shows the server's message. Each lifecycle
 * override wraps its super call in tracing hooks.
 */
package com.galdelio.mhg.address;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.SelllValidateCodeRequest;
import com.galdelio.jycm.utils.CountDownTimerUtils;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@Deprecated
public class AddCardActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.right_action)
    Button btnFinish;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_vcode)
    ClearEditText etVcode;
    @BindView(R.id.btn_send_vcode)
    Button btnSendVcode;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.rl_tv_phone)
    RelativeLayout rlTvPhone;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.left_action)
    TextView leftAction;
    @BindView(R.id.custom_title)
    TextView customTitle;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.rl_et_phone)
    RelativeLayout rlEtPhone;

    @Inject
    DataManager dataManager;
    @Inject
    MyService mMyService;

    /**
     * Never changed in this class, so sendVcode always gets false here.
     */
    private boolean isType = false;
    /**
     * A new timer is made for each successful send; the one made before is not referenced any
     * more.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        // Injection must come before initView, because initView reads the mobile number from
        // dataManager.
        MainApplication.getInstance().getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        initEvents();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initView() {
        customTitle.setText(getString(R.string.添加银行卡));
        leftAction.setText("");
        // Shows the first 3 and last 4 digits of the stored mobile and stars the rest.
        tvPhone.setText(getStarString2(dataManager.getMobile(), 3, 4));
    }

    @Override
    protected void initData() {

    }
    /**
     * Masks the middle of content with one star per hidden character. Example: "13812345678" with
     * frontNum 3 and endNum 4 has 11 − 3 − 4 = 4 hidden characters, giving "138****5678". The text
     * is returned unchanged if either count is negative or not less than the length, or if the two
     * together cover the whole text (a 7-character text with 3 and 4 is returned as is). A null
     * content throws.
     */
    public static String getStarString2(String content,int frontNum, int endNum) {
        if (frontNum >= content.length() || frontNum < 0) {
            return content;
        }
        if (endNum >= content.length() || endNum < 0) {
            return content;
        }
        if (frontNum + endNum >= content.length()) {
            return content;
        }
        String starStr = "";
        // The loop runs length − frontNum − endNum times, which is always at least 1 once the
        // checks above have passed.
        for (int i = 0; i < content.length() - frontNum - endNum; i++) {
            starStr = starStr + "*";
        }
        return content.substring(0, frontNum) + starStr
                + content.substring(content.length() - endNum, content.length());
    }
    @Override
    protected void initEvents() {

    }
    @OnClick({R.id.btn_send_vcode, R.id.btn_confirm,R.id.left_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_vcode:
                sendVcode(isType);
                break;
            case R.id.btn_confirm:
                break;
            case R.id.left_action:
                finish();
                break;
        }
    }
    /**
     * 发送验证码
     */
    private void sendVcode(boolean newType) {
        // When true, an empty phone input shows a toast and stops before any request is sent.
        if (newType){
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                Utils.showMsg(this, getString(R.string.toast_et_phone));
                return;
            }
        }else {
            tvPhone.getText().toString().trim();
        }
        // The request uses the stored mobile number, whichever branch ran above. It runs on the io
        // scheduler and its results come back on the main thread.
        mMyService.selllvalidateCode(new SelllValidateCodeRequest(dataManager.getMobile(),"ModifyTel"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                               @Override
                               public void onSuccessCall(HttpResponse response) {
                                   if (response.isSuccess()) {
                                       // Runs for 60000 ms and ticks every 1000 ms, that is 60
                                       // ticks on btnSendVcode.
                                       mCountDownTimerUtils = new CountDownTimerUtils(AddCardActivity.this, btnSendVcode, 60000, 1000);
                                       mCountDownTimerUtils.start();
                                       Utils.showMsg(AddCardActivity.this, getString(R.string.toast_send_vcode_success));
                                   } else {
                                       Utils.showMsg(AddCardActivity.this, response.getMsg());
                                   }
                               }
                           }
                        , new ThrowableConsumer(this));
    }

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
