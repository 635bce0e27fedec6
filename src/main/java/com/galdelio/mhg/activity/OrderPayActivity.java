/*
 * Shows the pay screen for one order and sends its payment to the server, either directly with a
 * pay password or through the Alipay or WeChat SDK. onCreate reads the order id, amount and
 * exchange flag from the Intent and fills the method list: a coupon option alone when exchanging,
 * otherwise balance, WeChat and Alipay. It then fetches the user's balances into the application's
 * shared data map. The list adapter reports the user's choice through setPay, which stores a
 * numeric pay type that the pay button branches on. Each success path ends with
 * setResult(RESULT_OK) and finish, returning to the caller.
 */
package com.galdelio.mhg.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.dialog.ProgressDlgHelper;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.GetMoneyResponse;
import com.galdelio.jycm.network.bean.PayRequest;
import com.galdelio.jycm.network.bean.RechargeResponse;
import com.galdelio.mhg.adapter.OrderPayAdapter;
import com.galdelio.mhg.bean.PayBean;
import com.galdelio.mhg.interf.SetPay;
import com.galdelio.zfqg.widget.PayDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.torsano.lib.helper.SecurityUtils;
import com.torsano.lib.helper.Utils;
import com.torsano.oepay.core.PayRespond;
import com.torsano.oepay.core.order.AbsOrderCallback;
import com.torsano.oepay.core.order.OrderRequest;
import com.torsano.oepay.core.order.PayException;
import com.torsano.oepay.core.pay.PayType;
import com.torsano.oepay.impl.ali.AliPayCallback;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class OrderPayActivity extends BaseActvity implements SetPay {

    /**
     * Result codes used with the pay SDK responses; ResultCode_Success is the only code the Alipay
     * callback treats as paid, and it is also what a WeChat errCode of 0 is turned into.
     */
    public static final String ResultCode_Success = "9000";
    public static final String ResultCode_Validate = "8000";
    public static final String ResultCode_failed = "4000";
    public static final String ResultCode_life_failed = "4051";
    public static final String ResultCode_failed2 = "5000";
    public static final String ResultCode_failed3 = "6000";
    public static final String ResultCode_AuthCancel = "330";
    public static final String ResultCode_AuthFailed = "-1";

    public static final String PAY_REQUEST = "pay_request";
    public static final String PAY_RESPOND = "pay_respond";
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
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Taken from the isExchange Intent extra; it selects the coupon-only method list and is sent
     * to the server as 2, otherwise as 1.
     */
    private boolean isExchange;
    private List<PayBean> mPayList = new ArrayList<>();
    /**
     * Set while a WeChat payment is handed to the WeChat app, and cleared in payFinish.
     */
    private boolean isBuy;
    @Inject
    DataManager dataManager;
    @Inject
    MyService myService;
    private String mId;
    private PayDialog mPayDialog;
    /**
     * Pay type sent to the server, set by setPay: 15 balance, 10 WeChat, 5 Alipay, 20 coupon. It
     * stays 0 until the adapter calls setPay.
     */
    private int mPayType;
    private OrderPayAdapter mOrderPayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_pay);
        // Views must be bound before initData, which writes tvMoney, tvCoin and iv.
        ButterKnife.bind(this);
        MainApplication.getInstance().getInjectGraph().inject(this);
        // initData fills mPayList before initView wraps it in the adapter. getYue runs last
        // because its callback refreshes that adapter.
        initData();
        initView();
        initEvents();
        getYue();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Requests the coupon and money balances on an io thread and handles the reply on the main
     * thread. It stores both in the application-wide data map under the Chinese labels used here,
     * then notifies the adapter so the method list is redrawn.
     */
    private void getYue() {
        myService.get_money(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<GetMoneyResponse>(this) {
                    @Override
                    public void onSuccessCall(GetMoneyResponse getMoneyResponse) {
                        MainApplication.getInstance().getDataMap().put("花券", getMoneyResponse.getData().getCoupon());
                        MainApplication.getInstance().getDataMap().put("余额", getMoneyResponse.getData().getMoney());
                        if (mOrderPayAdapter != null)
                            mOrderPayAdapter.notifyDataSetChanged();

                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initView() {
        customTitle.setText("支付订单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOrderPayAdapter = new OrderPayAdapter(this, mPayList);
        recyclerView.setAdapter(mOrderPayAdapter);

    }

    @Override
    protected void initData() {
        isExchange = getIntent().getBooleanExtra("isExchange", false);
        mId = getIntent().getStringExtra("id");
        // money and gold are shown as passed. In exchange mode the coin-reward line is hidden and
        // the image is shown instead.
        String money = getIntent().getStringExtra("money");
        String gold = getIntent().getStringExtra("gold");
        tvMoney.setText(money);
        tvCoin.setText("确认收货后，赠送："+gold + "花币");
        if (isExchange) {
            mPayList.add(new PayBean("花券支付", R.mipmap.icon_quan));
            tvCoin.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
        } else {
            tvCoin.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
            mPayList.add(new PayBean("余额支付", R.mipmap.icon_balance));
            mPayList.add(new PayBean("微信支付", R.mipmap.icon_wechat));
            mPayList.add(new PayBean("支付宝支付", R.mipmap.icon_alipay));
        }
    }



    @OnClick({R.id.left_action, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.tv_pay:
                // coupon and balance payments ask for the pay password first
                if (mPayType == 20 || mPayType == 15) {
                    showPayDialog();
                } else {
                    // Every other type goes to the server without a password, including 0 before
                    // any method is chosen.
                    exteriorPay();
                }
                break;
        }
    }

    /**
     * Asks the server to create the payment, then hands the returned data to the matching SDK. For
     * type 5 the sign string goes to Alipay; for type 10 the prepay fields go to WeChat. Any other
     * type reaching this callback only shows the not-enough-money hint.
     */
    private void exteriorPay() {

        ProgressDlgHelper.openDialog(this);
        // The password is empty because the balance and coupon types go through pay instead.
        myService.pay(new PayRequest(dataManager.getToken(), "", mId, mPayType, isExchange ? 2 : 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<RechargeResponse>(this) {
                    @Override
                    public void onSuccessCall(RechargeResponse response) {
                        ProgressDlgHelper.closeDialog();
                        if (mPayType == 5) {
                            com.torsano.oepay.core.pay.PayRequest payRequest =
                                    new com.torsano.oepay.core.pay.PayRequest(OrderPayActivity.this, response.getData().getSign());
                            payRequest.setPayType(PayType.ALI);
                            AliPayCallback callback = new AliPayCallback() {
                                @Override
                                public void onSucceed(PayRespond payRespond) {
                                    // Only a result code equal to ResultCode_Success counts as
                                    // paid. Any other code, for example ResultCode_Validate, shows
                                    // the failure toast and leaves the screen open.
                                    if (ResultCode_Success.equals(payRespond.getResultCode()))
                                        payFinish(payRespond);
                                    else
                                        Utils.showMsg(OrderPayActivity.this, "支付失败");
                                }

                                @Override
                                public void onFailure(Exception e) {
                                    Utils.showMsg(OrderPayActivity.this, "支付失败");
                                }

                            };
                            payRequest.setCallback(callback);
                            payRequest.execute();
                        } else if (mPayType == 10) {
                            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", false);
                            // If the WeChat app is missing, or lacks the pay API, the user sees a
                            // hint and no receiver is registered.
                            if (!api.isWXAppInstalled()) {
                                showHint(getString(R.string.hint_install_wxclient));
                                return;
                            } else if (!api.isWXAppSupportAPI()) {
                                showHint(getString(R.string.hint_wxclient_not_support));
                                return;
                            }
                            isBuy = true;
                            // The receiver is registered before sendReq because this screen learns
                            // the WeChat outcome only from the local broadcast that
                            // mResponeReceiver handles.
                            registerReceiver();
                            api.registerApp("YOUR_WX_APP_ID");
                            //do payment
                            try {
                                RechargeResponse.DataBean wxPayOrder = response.getData();
                                PayReq wxOrder = new PayReq();
                                wxOrder.appId = wxPayOrder.getAppid();
                                wxOrder.nonceStr = wxPayOrder.getNoncestr();
                                wxOrder.packageValue = wxPayOrder.getPackageX();
                                wxOrder.prepayId = wxPayOrder.getPrepayid();
                                wxOrder.partnerId = wxPayOrder.getPartnerid();
                                wxOrder.sign = wxPayOrder.getSign();
                                wxOrder.timeStamp = wxPayOrder.getTimestamp();
                                // checkArgs checks the order fields before WeChat is launched. A
                                // failed check, or any exception while copying the fields, ends
                                // the screen through payFinish.
                                if (wxOrder.checkArgs()) {
                                    api.sendReq(wxOrder);
                                } else {
                                    payFinish(new PayRespond(ResultCode_failed));
                                }
                            } catch (Exception e) {
                                payFinish(new PayRespond(ResultCode_failed, e.getMessage()));
                            }
                        } else {
                            showHint(getString(R.string.hint_notenough_money));
                        }

                    }
                }, new ThrowableConsumer(this));
    }

    /**
     * Shows a one-button alert. If the message is the hint_paying string, pressing OK also ends
     * the screen through payFinish. The match is by text, so a caller must pass exactly
     * getString(R.string.hint_paying).
     */
    private void showHint(final String hint) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(hint);

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (hint.equals(getString(R.string.hint_paying))) {
                    payFinish(new PayRespond(ResultCode_failed));
                }
            }
        });
        builder.show();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the WeChat receiver on every destroy, whether or not a WeChat payment
        // registered it.
        unregisterReceiver();
        super.onDestroy();
    }

    private void unregisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mResponeReceiver);
    }

    /**
     * Clears isBuy and returns RESULT_OK to the caller. The PayRespond argument is not read, so
     * the paths that pass a success code and those that pass a failure code give the same result.
     */
    private void payFinish(PayRespond payRespond) {
        isBuy = false;
        setResult(RESULT_OK);
        finish();

    }

    /**
     * Handles the WeChat result broadcast. errCode 0 finishes as paid, while -1 and -2 show the
     * failure toast and keep the screen open. A missing errCode (Integer.MIN_VALUE) or any other
     * value does nothing.
     */
    final BroadcastReceiver mResponeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("com.torsano.ACTION_WX_RESPONE")) {
                int errCode = intent.getIntExtra("errCode", Integer.MIN_VALUE);
                // WeChat result codes: 0 ok, -1 error, -2 cancelled by user
                switch (errCode) {
                    case 0:
                        payFinish(new PayRespond(ResultCode_Success));
                        break;
                    case -2:
                        Utils.showMsg(OrderPayActivity.this, "支付失败");
                        break;
                    case -1:
                        Utils.showMsg(OrderPayActivity.this, "支付失败");
                        break;

                    default:
                        break;
                }
            }
        }
    };

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.torsano.ACTION_WX_RESPONE");
        LocalBroadcastManager.getInstance(this).registerReceiver(mResponeReceiver, intentFilter);
    }

    /**
     * Turns an order error into a respond object. Error code 403 gives ResultCode_AuthFailed with
     * the exception's message; any other code gives ResultCode_failed with the cause's message.
     * Both end the screen via payFinish.
     */
    private void onOrderFailed(PayException e) {
        int code = -1;
        String errorCode = e.getErrorCode();
        switch (errorCode) {
            case "403":
                code = 0;
                break;
            default:
                break;
        }
        switch (code) {
            case 0:
                payFinish(new PayRespond(ResultCode_AuthFailed, e.getMessage()));
                break;
            default:
                payFinish(new PayRespond(ResultCode_failed, e.getCause().getMessage()));
                break;
        }
    }

    /**
     * Builds an OrderRequest for the given SDK pay type and sets the URL, the common parameters
     * from getParams and the caller's callback. It then executes the request with token, which
     * carries the generic response type T.
     */
    private <T> void thirdPay(PayType payType, AbsOrderCallback<T> callback, TypeToken<T> token) {
        OrderRequest request = new OrderRequest<>(this, payType);
        // api 接口
        String api = "getApiUrl()";
        request.setApiUrl(api);
        // 订单参数
        List<SecurityUtils.KeyValue> paramList = getParams(payType);
        request.setParamList(paramList);
        request.setCallback(callback);
        request.execute(token);
    }

    /**
     * Returns the same three pairs for every pay type, since payType is not read: the app version
     * name, device "android" and ttid "1". The LinkedList keeps that order, and the list is logged
     * before it is returned.
     */
    private List<SecurityUtils.KeyValue> getParams(PayType payType) {
        final List<SecurityUtils.KeyValue> list = new LinkedList<>();
        list.add(new SecurityUtils.KeyValue("v", Utils.getVersionName(this)));
        list.add(new SecurityUtils.KeyValue("device", "android"));
        list.add(new SecurityUtils.KeyValue("ttid", "1"));
        Log.d("EPay", list.toString());
        return list;
    }

    /**
     * Creates the password dialog once and reuses it. Its success callback passes the entered
     * password to pay, and each show receives the amount currently displayed in tvMoney.
     */
    private void showPayDialog() {
        if (mPayDialog == null) {
            mPayDialog = new PayDialog(this);
            mPayDialog.setOnResult(new PayDialog.OnResult() {
                @Override
                public void success(String password) {
                    pay(password);
                }
            });
        }
        mPayDialog.show(tvMoney.getText().toString());
    }

    /**
     * Sends the password payment. On a success response the screen returns RESULT_OK, closes and
     * shows the success toast. Errors are passed to ThrowableConsumer.
     */
    private void pay(String password) {
        ProgressDlgHelper.openDialog(this);
        myService.pay(new PayRequest(dataManager.getToken(), password, mId, mPayType, isExchange ? 2 : 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<RechargeResponse>(this) {
                    @Override
                    public void onSuccessCall(RechargeResponse response) {
                        ProgressDlgHelper.closeDialog();
                        setResult(RESULT_OK);
                        finish();
                        Utils.showMsg(OrderPayActivity.this,"支付成功");
                    }
                }, new ThrowableConsumer(this));
    }

    /**
     * Turns the chosen method title into a pay type in two steps: title to index 0–3, then index
     * to 15, 10, 5 or 20. For example, the Alipay title gives code 2 and then mPayType 5. The
     * titles must match the PayBean labels in initData exactly. An unknown title leaves code at
     * -1, and mPayType keeps its old value.
     */
    @Override
    public void setPay(String title) {
        int code = -1;
        switch (title) {
            case "余额支付":
                code = 0;
                break;
            case "微信支付":
                code = 1;
                break;
            case "支付宝支付":
                code = 2;
                break;
            case "花券支付":
                code = 3;
                break;
        }

        switch (code) {
            case 0:
                mPayType = 15;
                break;
            case 1:
                mPayType = 10;
                break;
            case 2:
                mPayType = 5;
                break;
            case 3:
                mPayType = 20;
                break;
        }
    }
    /**
     * This override and the lifecycle ones after it only call the monitoring agent's hooks around
     * the super call.
     */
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
