/*
 * onCreate starts tracing, injects the services, binds the views and sets the title, and the click
 * handlers do the rest. The send button checks the phone, asks for a code and starts a 60-second
 * countdown after success. The two eye icons flip isEye and isEye2, which pwShowHide turns into
 * plain or masked text. The modify button checks all four fields and sends the phone, code and
 * both passwords in one updatePassword request.
 */
package com.galdelio.mhg.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.SelllValidateCodeRequest;
import com.galdelio.jycm.network.UpdatePasswordRequest;
import com.galdelio.jycm.network.WithoutLoginPage;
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
 * Forgotten login password: the user gets a code by SMS and sets a new password twice; on success
 * the screen closes and the login screen below it is shown again.
 */
public class ForgetPwActivity extends BaseActvity implements WithoutLoginPage {
    public NBSTraceUnit _nbs_trace;

    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    @BindView(R.id.left_action)
    TextView leftAction;
    @BindView(R.id.custom_title)
    TextView customTitle;
    @BindView(R.id.right_action)
    TextView rightAction;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.et_vcode)
    ClearEditText etVcode;
    @BindView(R.id.btn_send_vcode)
    Button btnSendVcode;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.et_pw)
    ClearEditText etPw;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.btn_modification)
    Button btnModification;
    @BindView(R.id.et_pw2)
    ClearEditText etPw2;
    @BindView(R.id.iv_eye2)
    ImageView ivEye2;

    /**
     * Both start false, matching the masked text, and each click flips a flag before pwShowHide
     * applies it.
     */
    private boolean isEye = false;
    private boolean isEye2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pw);
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initView() {
        customTitle.setText(getString(R.string.忘记密码));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    /**
     * iv_eye2 is not in this list because it has its own handler below.
     */
    @OnClick({R.id.left_action, R.id.btn_send_vcode, R.id.iv_eye, R.id.btn_modification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action://返回
                finish();
                break;
            case R.id.btn_send_vcode://发送验证码
                sendVcode();
                break;
            case R.id.iv_eye://显示/隐藏密码1
                isEye = !isEye;
                // The first tap sets isEye true, shows the text plainly and marks ivEye selected;
                // a second tap masks the text again.
                pwShowHide(etPw, ivEye, isEye);
                break;
            case R.id.btn_modification://修改
                if (checkEdit()) {
                    updatePassword();
                }
                break;
        }
    }

    /**
     * 显示/隐藏密码2
     */
    @OnClick(R.id.iv_eye2)
    public void onViewClicked() {
        isEye2 = !isEye2;
        pwShowHide(etPw2, ivEye2, isEye2);
    }

    private void pwShowHide(ClearEditText et, ImageView eye, boolean show) {
        if (show) {
            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
        } else {
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
        }
        // The icon's selected state follows whether the text is shown.
        eye.setSelected(show);
        // Changing the transformation method moves the cursor to the start, so it is put back at
        // the end of the text.
        et.setSelection(et.length());
    }

    /**
     * 检查编辑框
     */
    private boolean checkEdit() {
        // The checks stop at the first failure, in order: phone, code, first password, second
        // password, then phone format.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            Utils.showMsg(this, "手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etVcode.getText().toString().trim())) {
            Utils.showMsg(this, "验证码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etPw.getText().toString().trim())) {
            Utils.showMsg(this, "密码不能为空");
            return false;
        }
        // Both passwords are only checked for emptiness here, with the same message, and are not
        // compared with each other before sending.
        if (TextUtils.isEmpty(etPw2.getText().toString().trim())) {
            Utils.showMsg(this, "密码不能为空");
            return false;
        }
        // The format check runs last and its result is returned unchanged.
        return Utils.isPhone(etPhone.getText().toString().trim(), this);
    }

    /**
     * 找回密码
     */
    private void updatePassword() {
        String phone = etPhone.getText().toString().trim();
        String vcode = etVcode.getText().toString().trim();
        String password = etPw.getText().toString().trim();
        String password2 = etPw2.getText().toString().trim();
        // The progress dialog opens before the request, and onSuccessCall closes it.
        ProgressDlgHelper.openDialog(this);
        // Both trimmed passwords go into the request as they are, so the server's answer decides
        // the outcome.
        mMyService.updatePassword(new UpdatePasswordRequest(phone, vcode, password, password2))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse httpResponse) {
                        ProgressDlgHelper.closeDialog();
                        Utils.showMsg(ForgetPwActivity.this, getString(R.string.toast_update_success));
                        // Finishing returns to the screen that opened this one.
                        finish();
                    }
                }, new ThrowableConsumer(this));
    }

    /**
     * 发送验证码
     */
    private void sendVcode() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Utils.showMsg(this, getString(R.string.toast_et_phone));
            return;
        }
        if (!Utils.isPhone(phone, this)) {
            return;
        }
        // "find_code" is the purpose sent for recovery codes, while ExemptPwLoginActivity sends
        // "login_code".
        mMyService.selllvalidateCode(new SelllValidateCodeRequest(phone, "find_code"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse httpResponse) {
                        // One-second ticks over 60000 ms on btnSendVcode, started only after the
                        // server accepts the request.
                        new CountDownTimerUtils(ForgetPwActivity.this, btnSendVcode, 60000L, 1000L).start();
                        Utils.showMsg(ForgetPwActivity.this, getString(R.string.toast_send_vcode_success));
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to NBS before the default handling.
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
        // The begin and end calls wrap super, so the resume work falls between them.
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
