/*
 * Shows a form for adding or editing a bank card, requests a verification code and submits the
 * card details to the server. onCreate reads an optional card from the launching intent, injects
 * dataManager and myService, binds the views, and then initView either fills the fields from that
 * card with edit-mode titles or sets the add title. Tapping tv_get_code calls sendVcode, which
 * starts a countdown on that view when the server accepts the request. Tapping btn_bind sends the
 * name, bank, branch, card number and code fields, together with id and the stored token, in one
 * add_card request. On success the screen returns RESULT_OK and closes.
 */
package com.galdelio.mhg.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.galdelio.jycm.network.bean.Add_cardRequest;
import com.galdelio.jycm.network.bean.Bank_listResponse;
import com.galdelio.jycm.network.bean.Get_mobile_codeRequest;
import com.galdelio.jycm.utils.CountDownTimerUtils;
import com.galdelio.jycm.utils.Utils;
import com.galdelio.lckjlib.widgets.ClearEditText;
import com.galdelio.mhg.address.AddCardActivity;
import com.galdelio.utilslib.TextWatcherHelper;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;

public class BindBankCardActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;
    /**
     * Injected in onCreate through the application graph. It supplies the mobile number shown in
     * tvCurrentPhone and the token sent with both requests.
     */
    @Inject
    DataManager dataManager;
    @BindView(R.id.ll_alipay_count)
    LinearLayout llAlipayCount;
    @BindView(R.id.ll_bink_card)
    LinearLayout llBinkCard;
    @BindView(R.id.left_action)
    TextView leftAction;
    @BindView(R.id.custom_title)
    TextView customTitle;
    @BindView(R.id.right_action)
    TextView rightAction;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.et_alipay_count)
    ClearEditText etAlipayCount;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_open_bank)
    ClearEditText etOpenBank;
    @BindView(R.id.et_branch_bank)
    ClearEditText etBranchBank;
    @BindView(R.id.et_card_no)
    ClearEditText etCardNo;
    @BindView(R.id.tv_current_phone)
    TextView tvCurrentPhone;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_bind)
    Button btnBind;
    /**
     * Id of the card being edited, copied from bankData in initView. It stays 0 when no card was
     * passed, and it is sent as-is in the add_card request in both modes.
     */
    private int id;
    /**
     * Injected together with dataManager; both network calls go through it.
     */
    @Inject
    MyService myService;
    private boolean isBind;
    private boolean isModyfy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends on the last line, so the whole creation
        // sequence is measured.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Must run before initView, which decides between add and edit mode from the bankData set
        // here.
        getIntentParams();
        setContentView(R.layout.activity_bind_bank_card);
        MainApplication.getInstance();
        // Injection has to come before initView, which calls dataManager.getMobile(); without it
        // dataManager would still be null there.
        MainApplication.getInjectGraph().inject(this);
        // Binding follows setContentView because the views are looked up in the inflated layout.
        // It precedes initView, which writes to those views.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvents();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Only a Bank_listResponse.DataBean under the "data" extra is kept. A missing extra or any
     * other Serializable leaves bankData null, which puts the screen in add mode; isBind defaults
     * to false when its extra is absent.
     */
    private void getIntentParams() {
        Intent intent = getIntent();
        Serializable data = intent.getSerializableExtra("data");
        isBind = intent.getBooleanExtra("isBind", false);
        if (data instanceof Bank_listResponse.DataBean) {
            bankData = (Bank_listResponse.DataBean) data;
        }
    }

    @Override
    protected void initView() {

        // Edit mode: a passed card with id 7 sets id to 7, prefills the four card fields, and
        // changes the title to "modify bank card" and the button to "modify now". etCode is not
        // filled here.
        if (bankData != null) {
            id = bankData.getId();
            etName.setText(bankData.getName());
            etOpenBank.setText(bankData.getBank());
            etBranchBank.setText(bankData.getBank_address());
            etCardNo.setText(bankData.getNumber());
            customTitle.setText("修改银行卡");
            btnBind.setText("立即修改");
        } else {
            customTitle.setText("添加银行卡");
        }
        // Filled in both modes by passing the stored mobile number to
        // AddCardActivity.getStarString2 with the arguments 3 and 4.
        tvCurrentPhone.setText(AddCardActivity.getStarString2(dataManager.getMobile(), 3, 4));
    }

    @Override
    protected void initEvents() {
        // Ties btnBind to exactly the five inputs the add_card request reads; etAlipayCount is not
        // among them.
        TextWatcherHelper.bindView(false, btnBind, etName, etOpenBank, etBranchBank, etCardNo, etCode);
    }

    @OnClick({R.id.left_action, R.id.tv_get_code, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.tv_get_code:
                sendVcode();
                break;
            case R.id.btn_bind:
                // The dialog opens before the request. onFailedCall closes it, while the success
                // path finishes the activity instead.
                ProgressDlgHelper.openDialog(this);
                // Adding and editing use the same call and differ only in id (0 when adding).
                // Field texts are read at tap time, so an empty field is sent as an empty string.
                myService.add_card(new Add_cardRequest(
                        etName.getText().toString(),
                        etOpenBank.getText().toString(),
                        etBranchBank.getText().toString(),
                        etCardNo.getText().toString(),
                        etCode.getText().toString(),
                        id,
                        dataManager.getToken()
                ))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseConsumer<HttpResponse>(this) {
                            @Override
                            public void onSuccessCall(HttpResponse httpResponse) {
                                Toast.makeText(BindBankCardActivity.this, "添加银行卡成功~", Toast.LENGTH_SHORT).show();
                                // The result is set before finish so that it reaches the activity
                                // that launched this screen.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFailedCall(HttpResponse httpResponse) {
                                // The base failure handling runs first, then the dialog opened on
                                // tap is closed so the form can be submitted again.
                                super.onFailedCall(httpResponse);
                                ProgressDlgHelper.closeDialog();
                            }
                        }, new ThrowableConsumer(this));
                break;
        }
    }

    private void sendVcode() {
        // The request type 4 is passed unchanged; only the token varies with the signed-in user.
        myService.get_mobile_code(new Get_mobile_codeRequest(4, dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse httpResponse) {
                        // onSuccessCall can still carry a rejected response, so isSuccess chooses
                        // between starting the countdown and showing the server's message.
                        if (httpResponse.isSuccess()) {
                            // Each accepted request builds a new timer on tvGetCode with 60000 and
                            // 1000. The field keeps only the latest timer.
                            mCountDownTimerUtils = new CountDownTimerUtils(BindBankCardActivity.this, tvGetCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            Utils.showMsg(getContext(), getString(R.string.toast_send_vcode_success));
                        } else {
                            Utils.showMsg(getContext(), httpResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer(this));
    }

    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Non-null only when the intent carried a card; initView uses it to select edit mode.
     */
    private Bank_listResponse.DataBean bankData;
    private String accountId;

    @Override
    protected void initData() {

    }


    /**
     * Each key press is reported to the tracing agent before the normal handling, and that
     * handling's return value is passed back unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restart, resume and start each wrap super in tracing calls so that every lifecycle step is
     * recorded. onStop only reports the stop.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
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
