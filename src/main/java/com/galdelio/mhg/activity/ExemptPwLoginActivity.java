/*
 * onCreate starts NBS tracing, sets the layout, injects mMyService and dataManager, and binds the
 * views, and all later work starts in onViewClicked. Sending a code checks the phone, calls
 * selllvalidateCode and starts a 60-second countdown on the send button only after the server
 * accepts. Logging in checks both fields, calls mobile_login under a progress dialog and, on
 * success, stores the session in dataManager before opening HomeActivity. The remaining overrides
 * wrap lifecycle callbacks in NBS calls.
 */
package com.galdelio.mhg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MobileLoginRequest;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.SelllValidateCodeRequest;
import com.galdelio.jycm.network.WithoutLoginPage;
import com.galdelio.jycm.network.bean.LoginResponse;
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

/**
 * Login by SMS code: the user asks for a code, types it and is signed in; the token is stored and
 * HomeActivity opens. Links lead to the forget-password and register screens.
 */
public class ExemptPwLoginActivity extends BaseActvity implements WithoutLoginPage {
    public NBSTraceUnit _nbs_trace;

    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_vcode)
    ClearEditText etVcode;
    @BindView(R.id.btn_send_vcode)
    Button btnSendVcode;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the base class's setup falls inside the
        // trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exempt_pw_login);
        // Injection and binding both finish inside onCreate, before any click handler can use the
        // services or the views.
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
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

    @OnClick({R.id.btn_send_vcode, R.id.btn_login, R.id.iv_back, R.id.tv_forget_pw, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_vcode://发送验证码
                sendVcode();
                break;
            case R.id.btn_login://登录
                if (checkEdit()) {
                    login();
                }
                break;
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_forget_pw://忘记密码
                startActivity(new Intent(this, ForgetPwActivity.class));
                break;
            case R.id.tv_register://注册
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    /**
     * 检查编辑框
     */
    private boolean checkEdit() {
        // The checks run in order and stop at the first failure: empty phone, empty code, then
        // phone format. The text is trimmed first, so a field with only spaces counts as empty.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            Utils.showMsg(this, "手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etVcode.getText().toString().trim())) {
            Utils.showMsg(this, "验证码不能为空");
            return false;
        }
        // The format check gets this activity, as in sendVcode, and its result is returned
        // unchanged.
        return Utils.isPhone(etPhone.getText().toString().trim(), this);
    }

    /**
     * 验证码登录
     */
    private void login() {
        String phone = etPhone.getText().toString().trim();
        String vcode = etVcode.getText().toString().trim();
        // The dialog opens before the request, and onSuccessCall closes it.
        ProgressDlgHelper.openDialog(this);
        // The network call runs on the io scheduler and its result arrives on the main thread,
        // where the views and the dialog are touched.
        mMyService.mobile_login(new MobileLoginRequest(phone, vcode))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<LoginResponse>(this) {
                    @Override
                    public void onSuccessCall(LoginResponse loginResponse) {
                        ProgressDlgHelper.closeDialog();
                        // The token, id and logged-in flag are stored before HomeActivity starts,
                        // so the home screen starts with the new session.
                        dataManager.setToken(loginResponse.getData().getToken());
                        dataManager.setId(loginResponse.getData().getId());
                        dataManager.setLoin(true);
                        Intent intent = new Intent(ExemptPwLoginActivity.this, HomeActivity.class);
                        // With CLEAR_TOP, if a HomeActivity is already in the task, the activities
                        // above it are removed and it comes to the front.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        // Removes this screen in case CLEAR_TOP did not already remove it.
                        finish();
                    }
                }, new ThrowableConsumer(this));
    }

    /**
     * 发送验证码
     */
    private void sendVcode() {
        String phone = etPhone.getText().toString().trim();
        // These phone checks match checkEdit, so a code is requested only for a well-formed
        // number; the code field is not needed yet.
        if (TextUtils.isEmpty(phone)) {
            Utils.showMsg(this, getString(R.string.toast_et_phone));
            return;
        }
        if (!Utils.isPhone(phone, this)) {
            return;
        }
        // "login_code" is the purpose sent with this request, while ForgetPwActivity sends
        // "find_code" on the same call.
        mMyService.selllvalidateCode(new SelllValidateCodeRequest(phone, "login_code"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse httpResponse) {
                        // 60000 ms in 1000 ms ticks gives a one-second countdown of 60 steps on
                        // btnSendVcode, started only after the server accepts the request.
                        new CountDownTimerUtils(ExemptPwLoginActivity.this, btnSendVcode, 60000L, 1000L).start();
                        Utils.showMsg(ExemptPwLoginActivity.this, getString(R.string.toast_send_vcode_success));
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to NBS, then lets the default handling run, back included.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The begin and end calls wrap super, so the restart work falls between them.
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
        // The start is reported to NBSApplicationStateMonitor with the class name before super
        // runs; onStop does the same for the stop.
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
