/*
 * Logs in with a phone number and password and, on success, stores the session and opens the home
 * screen. ButterKnife routes every click to onViewClicked, and the login button passes through
 * checkEdit before login runs. login sends the trimmed fields; when the response arrives, it
 * writes the token, the id and the logged-in flag to dataManager, then starts HomeActivity. The
 * lifecycle overrides only wrap the usual super calls in NBS tracing calls.
 */
package com.galdelio.mhg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.LoginRequest;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.WithoutLoginPage;
import com.galdelio.jycm.network.bean.LoginResponse;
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
 * Password login, the screen the guide and a logout lead to. On success the token is stored and
 * HomeActivity opens; HomeActivity closes this screen when it finds it below. Links lead to the
 * SMS-code login, forget-password and register screens.
 */
public class PwLoginActivity extends BaseActvity implements WithoutLoginPage {
    /**
     * Held for the NBS tracing; nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_pw)
    ClearEditText etPw;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * false means the password is masked. It starts masked, and pwShowHide flips it.
     */
    private boolean isEye = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured;
        // activityCreateEndIns closes it at the end.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pw_login);
        MainApplication.getInjectGraph().inject(this);
        // ButterKnife looks the views up in the layout set above, so it must come after
        // setContentView.
        ButterKnife.bind(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * onCreate never calls these three methods; the views and clicks come from ButterKnife
     * instead.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.iv_back, R.id.iv_eye, R.id.btn_login, R.id.tv_vcode_login, R.id.tv_forget_pw, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_eye://显示/隐藏密码
                pwShowHide();
                break;
            case R.id.btn_login://登录
                // A failed check leaves the screen as it is, and no request is sent.
                if (checkEdit()) {
                    login();
                }
                break;
            case R.id.tv_vcode_login://验证码登录
                startActivity(new Intent(this, ExemptPwLoginActivity.class));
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
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            Utils.showMsg(this, "手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etPw.getText().toString().trim())) {
            Utils.showMsg(this, "密码不能为空");
            return false;
        }
        // Both fields must be non-empty after trimming before the phone format is checked; the
        // result of Utils.isPhone, given this screen as context, is the final answer.
        return Utils.isPhone(etPhone.getText().toString().trim(), this);
    }

    /**
     * 密码登录
     */
    private void login() {
        String phone = etPhone.getText().toString().trim();
        // The password is trimmed too, so " abc " is sent as "abc".
        String password = etPw.getText().toString().trim();
        ProgressDlgHelper.openDialog(this);
        mMyService.login(new LoginRequest(phone, password))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<LoginResponse>(this) {
                    @Override
                    public void onSuccessCall(LoginResponse loginResponse) {
                        ProgressDlgHelper.closeDialog();
                        // Token, id and the login flag are all written before HomeActivity is
                        // started, so they are in place by the time it opens.
                        dataManager.setToken(loginResponse.getData().getToken());
                        dataManager.setId(loginResponse.getData().getId());
                        dataManager.setLoin(true);
                        Intent intent = new Intent(PwLoginActivity.this, HomeActivity.class);
                        // CLEAR_TOP removes the screens above an existing HomeActivity, this one
                        // included. With no HomeActivity in the task, a new one opens on top and
                        // this screen stays below it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }, new ThrowableConsumer(this));
    }

    /**
     * 显示or隐藏密码
     */
    private void pwShowHide() {
        isEye = !isEye;
        if (isEye) {
            etPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
        } else {
            etPw.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
        }
        // The icon's selected state follows isEye, so the icon shows the current mode.
        ivEye.setSelected(isEye);
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text.
        etPw.setSelection(etPw.length());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The NBS call records the key before the normal handling; the return value is the one
        // super gives.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each begin/end pair wraps a super call so that its duration is recorded.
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
