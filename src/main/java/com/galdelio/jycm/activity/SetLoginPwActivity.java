/*
 * Lets the signed-in user set a login password. The screen always opens on the prompt panel,
 * showing the mobile number from DataManager. btn_set swaps to the form, iv_eye toggles whether
 * the text is masked, and btn_confirm checks the length before sending the password with the
 * session token. On success it shows the server's message and closes. The current password state
 * is never fetched, so the prompt appears on every visit.
 */
package com.galdelio.jycm.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.SetLoginPasswordRequest;
import com.galdelio.lckjlib.widgets.ClearEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Sets the login password of the signed-in account, for logging in with the mobile number and a
 * password: btn_set opens the form, iv_eye shows or hides the password, btn_confirm saves it.
 */
public class SetLoginPwActivity extends BaseActvity {
    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    Button btnSet;
    LinearLayout llNoData;
    TextView tvPhone;
    ClearEditText etPw;
    ImageView ivEye;
    Button btnConfirm;
    LinearLayout llSetLogin;
    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    /**
     * Starts false, and each iv_eye click flips it before setting the input type from it. From the
     * first click on, the field and the icon agree.
     */
    private boolean mShowPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jycm_set_login_pw);
        // Injection must come before initView, which reads the mobile number from dataManager.
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        customTitle.setText("登录密码");
        // The form stays hidden until btn_set is tapped.
        llNoData.setVisibility(View.VISIBLE);
        llSetLogin.setVisibility(View.GONE);
        tvPhone.setText(dataManager.getMobile());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.btn_set:
                llNoData.setVisibility(View.GONE);
                llSetLogin.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_eye:
                mShowPassword = !mShowPassword;
                // The variation only works together with TYPE_CLASS_TEXT. Changing the input type
                // can move the cursor, so the next line puts it back at the end of the text.
                etPw.setInputType(InputType.TYPE_CLASS_TEXT | (mShowPassword
                        ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
                etPw.setSelection(etPw.getText().length());
                // The icon's selected state follows mShowPassword, so a state-based drawable can
                // differ between shown and hidden.
                ivEye.setSelected(mShowPassword);
                break;
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        // Spaces at either end are dropped before both the length check and the request. For
        // example, "  abc123 " becomes "abc123" with length 6.
        String password = etPw.getText().toString().trim();
        // Both bounds are inclusive, so 6 to 20 characters pass, while 5 or 21 fail.
        if (password.length() < 6 || password.length() > 20) {
            Toast.makeText(this, "登录密码须为6-20位", Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressDlgHelper.openDialog(this);
        mMyService.set_login_password(new SetLoginPasswordRequest(dataManager.getToken(), password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse response) {
                        ProgressDlgHelper.closeDialog();
                        // The toast shows the server's own message text, then the screen closes.
                        Toast.makeText(SetLoginPwActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, new ThrowableConsumer(this));
    }
}
