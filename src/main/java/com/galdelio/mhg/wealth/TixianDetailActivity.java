/*
 * Screen that loads one cash record's detail, selected by the integer "id" intent extra, and fills
 * its text views from the response. onCreate sets the layout, injects dataManager and myService,
 * binds the views, sets the title and then calls getData. getData shows a progress dialog,
 * requests the record with the stored token on an io thread and writes the fields on the main
 * thread. The left toolbar action closes the screen through onViewClicked.
 */
package com.galdelio.mhg.wealth;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.Cash_record_detailResponse;
import com.galdelio.jycm.network.bean.IdRequest;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TixianDetailActivity extends BaseActvity {
    /**
     * Package-visible so the binding class in this package can assign them; every view field stays
     * null until ButterKnife.bind runs in onCreate.
     */
    TextView leftAction;
    public NBSTraceUnit _nbs_trace;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    TextView tvAmount;
    TextView tvChargeAmount;
    TextView tvRealAmount;
    TextView tvTixianType;
    TextView tvCardNo;
    TextView tvApplyTime;
    TextView tvAuthorTime;
    TextView tvShuishuiNo;
    TextView tvStatus;
    TextView tvRemark;


    /**
     * Both fields are filled by the injection graph in onCreate, not at construction, so they are
     * null before that call.
     */
    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;

    /**
     * Record id taken from the intent; 0 when the extra is absent.
     */
    private int id;

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate and is paired with activityCreateEndIns at the end,
        // so the whole creation sequence lies between them.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Read before the layout is set; getIntExtra returns the default 0 if the caller passed no
        // "id".
        id = getIntent().getIntExtra("id", 0);
        // Order matters: the layout must exist before ButterKnife.bind looks up views, and
        // injection must come before getData, which reads dataManager and myService.
        setContentView(R.layout.activity_tixian_detail);
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        // initView writes to customTitle, which is non-null only after bind.
        initView();
        getData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void getData() {
        // Opened before the request is sent; the success callback closes it.
        ProgressDlgHelper.openDialog(this);
        // subscribeOn puts the network call on the io scheduler, and observeOn moves the callbacks
        // to the main thread so setText is called from the UI thread.
        myService.cash_record_detail(new IdRequest(dataManager.getToken(), id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Cash_record_detailResponse>(this) {
                    @Override
                    public void onSuccessCall(Cash_record_detailResponse response) {
                        ProgressDlgHelper.closeDialog();
                        Cash_record_detailResponse.DataBean data = response.getData();
                        tvAmount.setText(data.getMoney());
                        tvStatus.setText(data.getStatusName());
                        tvChargeAmount.setText(data.getCharge());
                        tvRealAmount.setText(data.getShiji_money());
                        tvTixianType.setText(data.getBank());
                        tvCardNo.setText(data.getBank_number());
                        tvApplyTime.setText(data.getTime());
                        tvRemark.setText(response.getData().getRemark());
                        // TextUtils.isEmpty is true for both null and a zero-length string, so in
                        // either case tvAuthorTime keeps its layout text.
                        if (!TextUtils.isEmpty(data.getPay_time())){tvAuthorTime.setText(data.getPay_time());}
                        tvShuishuiNo.setText(data.getOrder_sn());
                    }

                }, new ThrowableConsumer(this));
    }

    @Override
    protected void initData() {

    }



    @Override
    protected void initView() {
        customTitle.setText(R.string.提现详情);
    }


    /**
     * Called by the binding's listener on leftAction; ends this activity.
     */
    public void onViewClicked() {
        this.finish();
    }


    /**
     * Records the key with the instrumentation, then leaves handling to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Each lifecycle override calls the instrumentation hooks around the superclass call and
     * otherwise keeps the default behaviour.
     */
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    /**
     * The stop is reported before super.onStop, with no matching end call.
     */
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
