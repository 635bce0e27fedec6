/*
 * Shows the user's wallet figures and opens the recharge, withdrawal, bill and transfer screens.
 * onCreate injects dependencies, binds views, sets the title and shows or hides the
 * merchant-recharge button. Every onResume refetches the wallet, so the figures update when the
 * user returns from any screen opened here. onViewClicked reads some of the displayed texts back,
 * strips "¥" and passes them as extras, so the amounts handed on are whatever was last shown.
 */
package com.galdelio.mhg.wealth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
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
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.My_walletResponse;
import com.galdelio.mhg.my.activity.TixianActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyWealthActivity extends BaseActvity {

    public NBSTraceUnit _nbs_trace;
    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    TextView tvYue;
    TextView tvKeyTixian;
    TextView tvKeyChongzhi;
    TextView tvKeyZhangdan;
    TextView tvKeyHuanzhuan;
    TextView tvKeyShangjiaChongzhi;
    TextView tvUnit;
    TextView tv1;
    TextView tvArch;
    TextView tvDaitixianjine;
    TextView tvYitixianjine;
    TextView tvJingbiAmount;
    TextView tvQuanAmount;
    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;
    /**
     * Last balance from a successful fetch, also shown in tvYue.
     */
    private String money;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wealth);
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Fetching in onResume also covers the first display, since onResume follows onCreate, and
        // it refreshes the amounts after returning from a child screen.
        getData();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void getData() {
        // A dialog opens for every fetch, and the success callback closes it directly.
        ProgressDlgHelper.openDialog(this);
        myService.my_wallet(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<My_walletResponse>(this){
                    @Override
                    public void onSuccessCall(My_walletResponse data) {
                        ProgressDlgHelper.closeDialog();
                        My_walletResponse.DataBean dataBean=data.getData();
                        money=dataBean.getMoney();
                        tvYue.setText(money);
                        // Shown without a "¥" prefix, unlike the three amounts below.
                        tvDaitixianjine.setText(String.valueOf(dataBean.getDai_tixian()));
                        // The value is concatenated after "¥": a total_tixian of 30.5 displays as
                        // "¥30.5".
                        tvYitixianjine.setText("¥"+dataBean.getTotal_tixian());
                        tvJingbiAmount.setText("¥"+dataBean.getCoin());
                        tvQuanAmount.setText("¥"+dataBean.getCoupon());
                    }

                },new ThrowableConsumer(this));
    }

    @Override
    protected void initView() {
        customTitle.setText(R.string.我的财富);
        // The flag stored under this key picks the merchant-recharge button's visibility. A
        // missing or non-Boolean value leaves the visibility set by the layout.
        Object object=MainApplication.getInstance().getDataMap().get("商户");
        if(object instanceof Boolean){
            tvKeyShangjiaChongzhi.setVisibility(((Boolean)object)?View.VISIBLE:View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    /**
     * Dispatches on the clicked view's id. Any id not listed is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.tv_key_tixian:
                // The "yue" extra is tvYue's text with any "¥" removed, so "¥100" and "100" both
                // give "100". Before the first fetch succeeds, it is whatever text the layout
                // holds.
                startActivity(new Intent(this, TixianActivity.class)
                        .putExtra("yue",tvYue.getText().toString().replace("¥","")));
                break;
            case R.id.tv_key_chongzhi:
                // Both recharge buttons open ChargeActivity and differ only in the type extra: 1
                // here, 2 for the merchant button.
                startActivity(new Intent(this,ChargeActivity.class)
                        .putExtra("type",1));
                break;
            case R.id.tv_key_zhangdan:
                startActivity(new Intent(this,BillActivity.class));
                break;
            case R.id.tv_key_huanzhuan:
                // The amounts come from the displayed text, so "¥12.00" becomes "12.00".
                startActivity(new Intent(this,TransActivity.class)
                        .putExtra("huabi",tvJingbiAmount.getText().toString().replace("¥",""))
                        .putExtra("huaquan",tvQuanAmount.getText().toString().replace("¥","")));
                break;
            case R.id.tv_key_shangjia_chongzhi:
                startActivity(new Intent(this,ChargeActivity.class)
                        .putExtra("type",2));
                break;
            default:
                break;
        }
    }

    /**
     * This and the lifecycle overrides below only wrap the superclass call with NBS
     * instrumentation hooks.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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
