/*
 * Changes the account's mobile in two rounds on one screen, with isNewPhoneStep choosing which
 * request each button sends. In the first round the send button asks for a code to the stored
 * mobile, and confirm submits that code. On success, toNewPhone flips the flag, resets the
 * countdown and code field, and swaps the masked mobile for an input. In the second round both
 * buttons also validate the typed number, and a successful confirm stores it in DataManager and
 * swaps the form for the done panel, whose btn_finish closes the screen.
 */
package com.galdelio.jycm.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelio.base.MainApplication;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.R;
import com.galdelio.jycm.network.EditUserMobileRequest;
import com.galdelio.jycm.network.GetNewMobileCodeRequest;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.SelllValidateCodeRequest;
import com.galdelio.jycm.utils.CountDownTimerUtils;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.galdelio.mhg.address.AddCardActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Changes the user's mobile in two steps: first an SMS code sent to the current mobile
 * (api/setup/edit_user_mobile), then the new mobile with a code sent to it
 * (api/setup/edit_user_mobile_two). isNewPhoneStep is false for the first step, true for the
 * second.
 */
public class UpdatePhoneActivity extends BaseActvity implements View.OnClickListener {

    @Inject
    MyService mMyService;
    @Inject
    DataManager dataManager;

    /**
     * Only toNewPhone sets this to true and nothing here sets it back, so after the first round
     * succeeds every later send and confirm uses the second-round requests.
     */
    private boolean isNewPhoneStep = false;
    private CountDownTimerUtils mCountDownTimerUtils;
    private TextView customTitle;
    private TextView tvPhone;
    private RelativeLayout rlTvPhone;
    private ClearEditText etPhone;
    private RelativeLayout rlEtPhone;
    private ClearEditText etVcode;
    private Button btnSendVcode;
    private LinearLayout llUpdate;
    private LinearLayout llNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        // Injection precedes initView, which reads dataManager for the mobile shown in the first
        // round.
        MainApplication.getInjectGraph().inject(this);
        customTitle = (TextView) findViewById(R.id.custom_title);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        rlTvPhone = (RelativeLayout) findViewById(R.id.rl_tv_phone);
        etPhone = (ClearEditText) findViewById(R.id.et_phone);
        rlEtPhone = (RelativeLayout) findViewById(R.id.rl_et_phone);
        etVcode = (ClearEditText) findViewById(R.id.et_vcode);
        btnSendVcode = (Button) findViewById(R.id.btn_send_vcode);
        llUpdate = (LinearLayout) findViewById(R.id.ll_update);
        llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        initView();
        initEvents();
    }

    @Override
    protected void initView() {
        customTitle.setText("修改手机号");
        tvPhone.setText(AddCardActivity.getStarString2(dataManager.getMobile(), 3, 4));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.left_action).setOnClickListener(this);
        btnSendVcode.setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.btn_finish).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_action:
            // The back arrow and the done panel's finish button share one action.
            case R.id.btn_finish:
                finish();
                break;
            case R.id.btn_send_vcode:
                sendVcode();
                break;
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    private void sendVcode() {
        Observable<HttpResponse> call;
        // In round two the number is taken from the input and checked by Utils.isPhone; if the
        // check fails nothing is sent and no countdown starts.
        if (isNewPhoneStep) {
            String phone = etPhone.getText().toString().trim();
            if (!Utils.isPhone(phone, this)) {
                return;
            }
            call = mMyService.get_new_mobile_code(new GetNewMobileCodeRequest(phone, dataManager.getToken()));
        } else {
            // Round one sends the stored mobile and the fixed string "ModifyTel", and no token,
            // unlike the other requests on this screen.
            call = mMyService.selllvalidateCode(new SelllValidateCodeRequest(dataManager.getMobile(), "ModifyTel"));
        }
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse response) {
                        // The countdown starts only after the server accepts, so a failed send
                        // leaves the button ready to press again.
                        mCountDownTimerUtils = new CountDownTimerUtils(UpdatePhoneActivity.this, btnSendVcode, 60000, 1000);
                        mCountDownTimerUtils.start();
                        Utils.showMsg(UpdatePhoneActivity.this, getString(R.string.toast_send_vcode_success));
                    }
                }, new ThrowableConsumer(this));
    }

    private void confirm() {
        final String code = etVcode.getText().toString().trim();
        // A code is required in both rounds; the phone is always read but checked only in round
        // two, because the round-one request does not carry it.
        if (TextUtils.isEmpty(code)) {
            Utils.showMsg(this, "请输入验证码");
            return;
        }
        final String phone = etPhone.getText().toString().trim();
        if (isNewPhoneStep && !Utils.isPhone(phone, this)) {
            return;
        }
        ProgressDlgHelper.openDialog(this);
        // Round two uses the three-argument request with the new phone; round one uses the
        // two-argument form with code and token only.
        Observable<HttpResponse> call = isNewPhoneStep
                ? mMyService.edit_user_mobile_two(new EditUserMobileRequest(code, dataManager.getToken(), phone))
                : mMyService.edit_user_mobile(new EditUserMobileRequest(code, dataManager.getToken()));
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse response) {
                        ProgressDlgHelper.closeDialog();
                        // The new mobile is saved locally only after the server accepts it, so a
                        // failure keeps the old number in DataManager.
                        if (isNewPhoneStep) {
                            dataManager.setMobile(phone);
                            llUpdate.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            toNewPhone();
                        }
                    }
                }, new ThrowableConsumer(this));
    }

    /**
     * The current mobile is verified: ask for the new one.
     */
    private void toNewPhone() {
        // Set first so the next send and confirm both take the round-two path.
        isNewPhoneStep = true;
        // Null when no code was ever sent successfully; otherwise the running countdown is
        // cancelled and its finishing step is run at once, before the button gets its label.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils.onFinish();
        }
        // The label and code field are reset so round two starts with a fresh button and without
        // the code from round one.
        btnSendVcode.setText("获取验证码");
        etVcode.setText("");
        // Hides the masked current mobile and shows the input for the new one.
        rlTvPhone.setVisibility(View.GONE);
        rlEtPhone.setVisibility(View.VISIBLE);
    }
}
