/*
 * Lets the user pick a payment method for the package chosen on the previous screen and then
 * starts the payment. onCreate reads the package id and price from the intent, fills the two
 * method choices, shows the price and sets up OrderPayAdapter. The activity implements SetPay,
 * whose setPay maps a method label to mPayType. Tapping pay asks the server to create an order for
 * the package id and method. The returned order id then goes to PayProxy.exteriorPay, and the
 * receiver it returns is kept so onDestroy can unregister it.
 */
package com.galdelio.mhg.activity;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.bean.Business_create_orderRequest;
import com.galdelio.jycm.network.bean.Business_create_orderResponse;
import com.galdelio.mhg.adapter.OrderPayAdapter;
import com.galdelio.mhg.bean.PayBean;
import com.galdelio.mhg.interf.PayAble;
import com.galdelio.mhg.interf.SetPay;
import com.galdelio.mhg.pay.PayProxy;
import com.galdelio.zfqg.widget.PayDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MerchantChargePayActivity extends BaseActvity implements PayAble, SetPay {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.left_action)
    TextView leftAction;
    @BindView(R.id.custom_title)
    TextView customTitle;
    @BindView(R.id.right_action)
    TextView rightAction;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    /**
     * Holds the method choices shown by OrderPayAdapter. Each label must match a case in setPay
     * for that choice to change mPayType.
     */
    private List<PayBean> mPayList = new ArrayList<>();
    private OrderPayAdapter mOrderPayAdapter;
    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;
    private BroadcastReceiver broadcastReceiver;
    public PayProxy payProxy;
    /**
     * The method code sent with the order. It starts at 10, the value setPay uses for the first
     * listed method, so a user who never picks a method orders with that one.
     */
    private int mPayType = 10;
    /**
     * A fixed goods type passed to PayProxy with every order from this screen.
     */
    private int goods_type = 6;
    private String orderId;
    public static final String ResultCode_Success = "9000";
    private PayDialog mPayDialog;
    public static final String ResultCode_AuthFailed = "-1";
    public static final String ResultCode_failed = "4000";
    private int id;
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // If the id extra is absent, the id is 0.
        id = getIntent().getIntExtra("id", 0);
        money = getIntent().getStringExtra("money");
        setContentView(R.layout.activity_merchant_pay);
        ButterKnife.bind(this);
        // Here the views are bound before injection, the reverse of MerchantChargeActivity. Both
        // steps must finish before initData and initView run.
        MainApplication.getInstance().getInjectGraph().inject(this);
        // initData fills mPayList before initView hands it to the adapter, so the list is filled
        // when it is first shown.
        initData();
        initView();
        initEvents();
        payProxy = new PayProxy();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void initView() {
        customTitle.setText("商家充值");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOrderPayAdapter = new OrderPayAdapter(this, mPayList);
        recyclerView.setAdapter(mOrderPayAdapter);
        tvMoney.setText(money);

    }

    @Override
    protected void initData() {
        mPayList.add(new PayBean("微信支付", R.mipmap.icon_wechat));
        mPayList.add(new PayBean("支付宝支付", R.mipmap.icon_alipay));

    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.left_action,R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.tv_pay:
                order();
        }
    }

    private void order() {
        if (mPayType == 0) {
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
            return;
        }
        // Creates the order on the io scheduler and handles the result on the main thread. Errors
        // go to ThrowableConsumer.
        myService.business_create_order(new Business_create_orderRequest(id, mPayType, dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<Business_create_orderResponse>(this) {
                               @Override
                               public void onSuccessCall(Business_create_orderResponse response) {
                                   // The server returns the new order id as the response data.
                                   // exteriorPay receives it along with the method and the goods
                                   // type, and this activity is passed to it twice.
                                   orderId = response.getData();
                                   broadcastReceiver = payProxy.exteriorPay(MerchantChargePayActivity.this, MerchantChargePayActivity.this, myService, dataManager,
                                           mPayType,
                                           goods_type,
                                           orderId);
                               }
                           }, new ThrowableConsumer(this));
    }

    @Override
    protected void onDestroy() {
        // Unregisters before calling super so nothing is delivered after the screen is torn down.
        unregisterReceiver();
        super.onDestroy();
    }

    private void unregisterReceiver() {
        // The receiver stays null until an order has been created, so closing the screen before
        // paying skips this step.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void setPay(String pay) {
        // Maps a method label to its numeric code. For example, the second entry gives 5, and an
        // unknown label leaves mPayType unchanged.
        switch (pay) {
            case "微信支付":
                mPayType = 10;
                break;

            case "支付宝支付":
                mPayType = 5;
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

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
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override 
	protected void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
}
