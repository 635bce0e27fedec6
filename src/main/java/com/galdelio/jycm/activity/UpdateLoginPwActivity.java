/*
 * Lets the user set a new password after proving control of the stored mobile with an SMS code.
 * onCreate reads the type extra, injects MyService and DataManager and binds the views. initView
 * then adapts the title and the inputs to the type, and initEvents wires the three clickable
 * views. The send button asks the server for a code and starts a one-minute countdown on that
 * button. The confirm button checks the fields locally, posts code, password, repeat and token,
 * and closes the screen on success; type goes into both requests, so one screen serves either
 * password.
 */
package com.galdelio.jycm.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.Edit_passwordRequest;
import com.galdelio.jycm.network.bean.Get_mobile_codeRequest;
import com.galdelio.jycm.utils.CountDownTimerUtils;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.galdelio.mhg.address.AddCardActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Sets a new password with an SMS code sent to the user's mobile. The "type" extra picks which:
 * 1 the pay password (six digits), 2 the login password.
 */
public class UpdateLoginPwActivity extends BaseActvity implements View.OnClickListener {

    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    private int type;
    private TextView customTitle;
    private TextView tvPhone;
    private ClearEditText etVcode;
    private ClearEditText etPw;
    private ClearEditText etRePw;
    private Button btnSendVcode;
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 2, so the screen handles the login password unless a caller passes
        // 1; it is read before initView, which branches on it.
        type = getIntent().getIntExtra("type", 2);
        setContentView(R.layout.activity_update_login_pw);
        // The injected fields stay null until this call, and it must come before initView, which
        // reads dataManager for the mobile shown at the top.
        MainApplication.getInjectGraph().inject(this);
        customTitle = (TextView) findViewById(R.id.custom_title);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        etVcode = (ClearEditText) findViewById(R.id.et_vcode);
        etPw = (ClearEditText) findViewById(R.id.et_pw);
        etRePw = (ClearEditText) findViewById(R.id.et_re_pw);
        btnSendVcode = (Button) findViewById(R.id.btn_send_vcode);
        initView();
        initEvents();
    }

    @Override
    protected void initView() {
        customTitle.setText(type == 1 ? "设置支付密码" : "修改登录密码");
        // Shows the stored mobile as returned by AddCardActivity.getStarString2 with 3 and 4, not
        // the raw value.
        tvPhone.setText(AddCardActivity.getStarString2(dataManager.getMobile(), 3, 4));
        if (type == 1) {
            // Only type 1 changes the inputs: number class with password variation gives a digit
            // keypad with hidden characters, while type 2 keeps whatever input type the layout
            // declares.
            int numberPassword = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            etPw.setInputType(numberPassword);
            etRePw.setInputType(numberPassword);
            etPw.setHint("请输入6位数字支付密码");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.left_action).setOnClickListener(this);
        btnSendVcode.setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.btn_send_vcode:
                sendVcode();
                break;
            case R.id.btn_confirm:
                submit();
                break;
        }
    }

    private void sendVcode() {
        // No phone number is sent here, only type and the session token.
        mMyService.get_mobile_code(new Get_mobile_codeRequest(type, dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse response) {
                        // The countdown is created only after a successful reply, so a failed
                        // request leaves the button usable for a retry; 60000 ms in 1000 ms ticks
                        // drives the button for one minute.
                        mCountDownTimerUtils = new CountDownTimerUtils(UpdateLoginPwActivity.this, btnSendVcode, 60000, 1000);
                        mCountDownTimerUtils.start();
                        Utils.showMsg(UpdateLoginPwActivity.this, getString(R.string.toast_send_vcode_success));
                    }
                }, new ThrowableConsumer(this));
    }

    private void submit() {
        String code = etVcode.getText().toString().trim();
        String password = etPw.getText().toString().trim();
        String repassword = etRePw.getText().toString().trim();
        // Checks run in the order code, password, match and stop at the first failure with a
        // toast; a password of only spaces fails the second check because trim leaves it empty.
        if (TextUtils.isEmpty(code)) {
            Utils.showMsg(this, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Utils.showMsg(this, "请输入新密码");
            return;
        }
        // Trimmed values are compared, so "abc " and "abc" count as equal; both trimmed strings
        // are then sent, the repeat included.
        if (!password.equals(repassword)) {
            Utils.showMsg(this, "两次输入的密码不一致");
            return;
        }
        // The dialog opens just before the call and the success callback closes it.
        ProgressDlgHelper.openDialog(this);
        mMyService.edit_password(new Edit_passwordRequest(type, code, password, repassword, dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse response) {
                        ProgressDlgHelper.closeDialog();
                        Utils.showMsg(UpdateLoginPwActivity.this, response.getMsg());
                        // The server's own message is shown before the screen closes and returns
                        // to the previous one.
                        finish();
                    }
                }, new ThrowableConsumer(this));
    }
}
