/*
 * Lets the user transfer an amount to another account from one of two balance types. onCreate
 * reads the preset account and both balance strings from the intent, binds the views, injects the
 * services and fetches a value shown as the required multiple. Picking a type on the wheel sets
 * transType and shows the matching balance; confirm opens a pay-password dialog whose success
 * callback sends the transfer with the typed account, amount, type and password. On success the
 * screen opens the transfer records and closes.
 */
package com.galdelio.mhg.wealth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.network.HttpResponse;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.article.picker.SelectTools;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.TransferIndexResponse;
import com.galdelio.jycm.network.bean.TransferRequest;
import com.galdelio.lckjlib.picker.PickerArticleSelector;
import com.galdelio.zfqg.widget.PayDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class TransActivity extends BaseActvity {
    public NBSTraceUnit _nbs_trace;

    private PayDialog mPayDialog;
    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    LinearLayout llChargeType;
    TextView tvChargeType;
    EditText etChargeAmount;
    TextView tvBeishu;
    TextView tvConfirm;
    EditText etUser;

    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;

    private String account; //被转人id
    private int transType = 0; //转账类型
    /**
     * Balance strings from the intent; position 0 of the type picker shows huabi, and any other
     * position shows huaquan.
     */
    private String huabi;
    private String huaquan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        // Extras are read before initView, which needs account to decide whether the recipient can
        // be edited.
        account = getIntent().getStringExtra("account");
        huabi = getIntent().getStringExtra("huabi");
        huaquan = getIntent().getStringExtra("huaquan");
        setContentView(R.layout.activity_trans);
        // Injection comes before getData, which calls myService.
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        getData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void getData() {
        myService.transferIndex(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<TransferIndexResponse>(this) {
                    @Override
                    public void onSuccessCall(TransferIndexResponse response) {
                        // The returned string fills the format argument of the multiple hint
                        // resource.
                        String data = response.getData();
                        tvBeishu.setText(getString(R.string._s的倍数_,data));
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void initView() {

        customTitle.setText(R.string.互转);
        rightAction.setText(R.string.互转记录);
        // A preset recipient is shown and locked so the transfer goes to that account; with none
        // given, the field stays editable.
        if (!TextUtils.isEmpty(account)) {
            etUser.setText(account);
            etUser.setEnabled(false);
        }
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
            case R.id.ll_charge_type:
                // The picker offers the trans_type array entries; getTransType is read again
                // inside the callback to build the label.
                SelectTools.selectOne(getString(R.string.互转类型), TransActivity.this, getTransType(), new PickerArticleSelector.OnWheelChangeListenerAdapter() {
                    @Override
                    public void OnWheelChange(int position, int second, int third, boolean scrolling) {
                        // Only the confirmed choice updates the label and type; changes while the
                        // wheel is scrolling are ignored.
                        if (scrolling) return;
                        try {
                            // Example: position 1 shows the second type name followed by the
                            // huaquan balance and sets transType to 2, so the types sent are
                            // numbered from 1.
                            tvChargeType.setText(getTransType().get(position) + String.format("(可用余额：%s)", position == 0 ? huabi : huaquan));
                            transType = position + 1;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.right_action:
                startActivity(new Intent(this,TransRecordActivity.class));
                break;
            case R.id.tv_confirm:
                // The transfer is sent only once the pay dialog reports a password.
                showPayDialog();
                break;
            default:
        }
    }

    private void trans(String password){
        // Recipient and amount are read from the fields when the password is confirmed, not when
        // the dialog opened; if no type was picked, transType is still 0.
        myService.transfer(new TransferRequest(dataManager.getToken(),etUser.getText().toString(),etChargeAmount.getText().toString(),transType,password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<HttpResponse>(this) {
                    @Override
                    public void onSuccessCall(HttpResponse response) {
                        Toast.makeText(TransActivity.this, "互转成功~", Toast.LENGTH_SHORT).show();
                        // Opens the records screen and closes this one, so back does not return to
                        // the filled form.
                        startActivity(new Intent(getContext(),TransRecordActivity.class));
                        finish();
                    }
                }, new ThrowableConsumer(this));
    }

    private void showPayDialog() {
        // One dialog is created when first needed and reused, so its result listener is attached
        // once.
        if (mPayDialog == null) {
            mPayDialog = new PayDialog(this);
            mPayDialog.setOnResult(new PayDialog.OnResult() {
                @Override
                public void success(String payPwd) {
                    trans(payPwd);
                }
            });
        }
        mPayDialog.show();
    }

    private List<String> getTransType() {
        // Builds a fixed-size list over the resource array on each call.
        return Arrays.asList(getResources().getStringArray(R.array.trans_type));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the tracing agent before normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override wraps the superclass call in tracing hooks.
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
