/*
 * Registration screen where the user enters a phone number, a verification code, a password twice
 * and an invitation code, and picks an area. Every bound click arrives in onViewClicked, which
 * routes it to code sending, the two password visibility toggles, the area dialog, registration or
 * closing the screen. Both network requests go through the injected MyService on an IO thread, and
 * their results are handled on the main thread. A successful registration stores the returned
 * token in DataManager and opens HomeActivity. Handler1 writes area text it receives into
 * tvSelectArea, and the lifecycle callbacks are wrapped in tracing instrumentation calls.
 */
package com.galdelio.mhg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.galdelio.jycm.network.RegisterRequest;
import com.galdelio.jycm.network.SelllValidateCodeRequest;
import com.galdelio.jycm.network.WithoutLoginPage;
import com.galdelio.jycm.network.bean.RegisterResponse;
import com.galdelio.jycm.utils.CountDownTimerUtils;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.galdelio.mhg.address.AddressSelectDialog;
import com.galdelio.mhg.address.BaseSafeHandler;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegisterActivity extends BaseActvity implements WithoutLoginPage {

    public NBSTraceUnit _nbs_trace;

    /**
     * Injected fields are null until onCreate runs the injection graph, so nothing may use them
     * before that point.
     */
    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    /**
     * Created with the activity itself; BaseSafeHandler holds the activity for Handler1 instead of
     * an implicit outer-class reference.
     */
    public BaseSafeHandler<RegisterActivity> handler = new Handler1(this);

    /**
     * Built on the first area click and reused on later clicks.
     */
    private AddressSelectDialog addressSelectDialog;

    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_vcode)
    ClearEditText etVcode;
    @BindView(R.id.btn_send_vcode)
    Button btnSendVcode;
    @BindView(R.id.et_pw)
    ClearEditText etPw;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.et_pw2)
    ClearEditText etPw2;
    @BindView(R.id.iv_eye2)
    ImageView ivEye2;
    @BindView(R.id.et_invitation_code)
    ClearEditText etInvitationCode;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.tv_select_area)
    TextView tvSelectArea;

    /**
     * True while the first password field shows plain text; it starts false, so the first toggle
     * reveals the password.
     */
    private boolean isEye = false;
    /**
     * Same role as isEye, for the confirmation field; the two flags change independently.
     */
    private boolean isEye2 = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the whole creation is measured, up to the
        // end call below.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder looks up views in the window's
        // decor view.
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Injection runs before any click can reach register or sendVcode, which both need
        // mMyService.
        MainApplication.getInjectGraph().inject(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The base-class hooks stay empty; all setup happens in onCreate.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.btn_send_vcode, R.id.iv_eye, R.id.iv_eye2, R.id.btn_register, R.id.iv_back, R.id.tv_select_area})
    public void onViewClicked(View view) {
        // The view id picks the action; ids not listed in the @OnClick annotation never reach this
        // method.
        switch (view.getId()) {
            case R.id.btn_send_vcode://发送验证码
                // A quick empty-phone check with a toast; sendVcode repeats it and also checks the
                // number format.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    Utils.showMsg(RegisterActivity.this, getString(R.string.toast_et_phone));
                    break;
                }
                sendVcode();
                break;
            case R.id.iv_eye://显示/隐藏密码1
                pwShowHide();
                break;
            case R.id.iv_eye2://显示/隐藏密码2
                pwShowHide2();
                break;
            case R.id.btn_register://注册
                // Registration is sent only after every field has passed checkEdit.
                if (checkEdit()) {
                    register();
                }
                break;
            case R.id.tv_select_area:
                if (addressSelectDialog == null) {
                    addressSelectDialog = new AddressSelectDialog(this, null);
                }
                // Skips show when the reused dialog is already visible.
                if (!addressSelectDialog.isShowing()) {
                    addressSelectDialog.show(1);
                }
                break;
            case R.id.iv_back://返回
                finish();
                break;
        }
    }


    /**
     * 检查编辑框
     */
    private boolean checkEdit() {
        // Checks run in order and stop at the first failure, so only one message appears; for
        // example, an empty code plus an empty password reports only the code. Both password
        // fields share one message, and the phone format is checked only after every field is
        // non-empty.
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
        if (TextUtils.isEmpty(etPw2.getText().toString().trim())) {
            Utils.showMsg(this, "密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etInvitationCode.getText().toString().trim())) {
            Utils.showMsg(this, "邀请码不能为空");
            return false;
        }
        if (!Utils.isPhone(etPhone.getText().toString().trim(), this)) {
            return false;
        }
        return true;
    }

    /**
     * 注册
     */
    private void register() {
        // Every value is trimmed, so leading and trailing spaces in the passwords are dropped
        // before sending.
        String phone = etPhone.getText().toString().trim();
        String vcode = etVcode.getText().toString().trim();
        String code = etInvitationCode.getText().toString().trim();
        String password = etPw.getText().toString().trim();
        String password2 = etPw2.getText().toString().trim();
        // The progress dialog opens before the request and is closed in the success callback.
        ProgressDlgHelper.openDialog(this);
        // The area is sent as whatever text tvSelectArea currently shows.
        mMyService.register(new RegisterRequest(phone, password, password2, code, vcode,
                tvSelectArea.getText().toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<RegisterResponse>(RegisterActivity.this) {
                    @Override
                    public void onSuccessCall(RegisterResponse registerResponse) {
                        // Closed before the flag is read, so the dialog also goes away when the
                        // server reports a failure.
                        ProgressDlgHelper.closeDialog();
                        if (registerResponse.isSuccess()) {
                            // The token is saved before navigation, so it is already stored when
                            // HomeActivity starts.
                            dataManager.setToken(registerResponse.getData().getToken());
                            ProgressDlgHelper.closeDialog();
                            Utils.showMsg(RegisterActivity.this, RegisterActivity.this.getString(R.string.toast_register_success));
                            Intent intent = new Intent(RegisterActivity.this, HomeActivity.class);
                            // With CLEAR_TOP, activities above an existing HomeActivity are
                            // cleared, and finish removes this screen as well.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            RegisterActivity.this.startActivity(intent);
                            RegisterActivity.this.finish();
                        } else {
                            // On a server-side failure the user stays here and sees the server's
                            // message.
                            Utils.showMsg(RegisterActivity.this, registerResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer(this));
    }


    /**
     * 显示or隐藏密码 1
     */
    private void pwShowHide() {
        // Each call flips the state: plain text when true, masked when false.
        isEye = !isEye;
        if (isEye) {
            etPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
        } else {
            etPw.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
        }
        // The icon's selected state mirrors the flag, so its drawable can show which mode is
        // active.
        ivEye.setSelected(isEye);
        // Puts the caret back at the end of the text after the transformation change.
        etPw.setSelection(etPw.length());
    }

    /**
     * 显示or隐藏密码 2
     */
    private void pwShowHide2() {
        // Same toggle as pwShowHide, applied to the confirmation field with its own flag.
        isEye2 = !isEye2;
        if (isEye2) {
            etPw2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
        } else {
            etPw2.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
        }
        ivEye2.setSelected(isEye2);
        etPw2.setSelection(etPw2.length());
    }

    /**
     * 发送验证码
     **/
    private void sendVcode() {
        // sendVcode validates on its own, so it does not rely on the caller's empty check.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            Utils.showMsg(RegisterActivity.this, getString(R.string.toast_et_phone));
            return;
        }
        if (!Utils.isPhone(etPhone.getText().toString().trim(), RegisterActivity.this)) {
            return;
        }
        String phone = etPhone.getText().toString().trim();
        // The "reg_code" argument is sent with the phone number in the code request.
        mMyService.selllvalidateCode(new SelllValidateCodeRequest(phone, "reg_code"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(RegisterActivity.this) {
                    @Override
                    public void onSuccessCall(HttpResponse httpResponse) {
                        if (httpResponse.isSuccess()) {
                            // The countdown on btnSendVcode starts only after the server accepts
                            // the request, so a rejected request leaves the button untouched.
                            new CountDownTimerUtils(RegisterActivity.this, btnSendVcode, 60000L, 1000L).start();
                            Utils.showMsg(RegisterActivity.this, RegisterActivity.this.getString(R.string.toast_send_vcode_success));
                        } else {
                            Utils.showMsg(RegisterActivity.this, httpResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported to instrumentation, then default key handling decides the
        // result.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Instrumentation brackets super.onRestart, and the same pattern applies to onResume and
        // onStart below.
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
        // The stop is reported before super.onStop runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Declared as a static nested class, so it holds no implicit reference to the enclosing
     * activity.
     */
    static class Handler1 extends BaseSafeHandler<RegisterActivity> {
        public Handler1(RegisterActivity registerActivity) {
            super(registerActivity);
        }

        @Override
        public void handlerMessageAction(Message msg) {
            RegisterActivity activity;
            // getObj can return null, so the handler checks for a live activity that is not
            // finishing before touching its views.
            activity = getObj();
            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {
                    case 1:
                        // A message with what == 1 must carry a String in obj; otherwise the cast
                        // fails.
                        String result = (String) msg.obj;
                        // Every occurrence of the "·不选" marker is removed before the text is
                        // shown.
                        result = result.replaceAll("·不选", "");
                        activity.tvSelectArea.setText(result);
                        break;
                }
            }
        }
    }
}
