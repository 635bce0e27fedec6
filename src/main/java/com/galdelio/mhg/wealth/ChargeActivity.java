/*
 * Runs a recharge screen that sends an amount and a chosen payment method to the server, then
 * hands the returned order data to Alipay or WeChat. onCreate reads the "type" extra, injects the
 * service and data manager, binds the views, and loads the recharge multiple shown under the
 * amount field. The picker sets goods_type, and confirm sends the recharge request; its reply
 * chooses the payment branch. goods_type, isBuy and the local WeChat receiver are shared between
 * the click handler, the callbacks and the lifecycle. Every payment outcome ends in payFinish,
 * which returns a PayRespond to the caller and closes the screen.
 */
package com.galdelio.mhg.wealth;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.galdelio.base.MainApplication;
import com.galdelio.ckb.R;
import com.galdelio.framework.data.DataManager;
import com.galdelio.framework.rxjava.BaseConsumer;
import com.galdelio.framework.rxjava.ThrowableConsumer;
import com.galdelio.jycm.Base.BaseActvity;
import com.galdelio.jycm.article.picker.SelectTools;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.TokenRequest;
import com.galdelio.jycm.network.bean.RechargeIndexResponse;
import com.galdelio.jycm.network.bean.RechargeRequest;
import com.galdelio.jycm.network.bean.RechargeResponse;
import com.galdelio.lckjlib.picker.PickerArticleSelector;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.torsano.lib.helper.SecurityUtils;
import com.torsano.lib.helper.Utils;
import com.torsano.oepay.core.PayRespond;
import com.torsano.oepay.core.model.ResultBean;
import com.torsano.oepay.core.order.AbsOrderCallback;
import com.torsano.oepay.core.order.BaseOrderCallback;
import com.torsano.oepay.core.order.OrderRequest;
import com.torsano.oepay.core.order.PayException;
import com.torsano.oepay.core.pay.PayRequest;
import com.torsano.oepay.core.pay.PayType;
import com.torsano.oepay.impl.ali.AliPayCallback;
import com.torsano.oepay.model.ALiResponse;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The initData and initEvents hooks from BaseActvity are left empty. View setup and the first
 * network load run directly from onCreate.
 */
public class ChargeActivity extends BaseActvity {


    public static final String PAY_REQUEST = "pay_request";

    /**
     * Extra key under which payFinish stores the PayRespond in the result intent returned to the
     * calling activity.
     */
    public static final String PAY_RESPOND = "pay_respond";

    /**
     * 订单校验结果
     */
    public static final String ResultCode_Validate = "8000";

    /**
     * 支付成功结果
     */
    public static final String ResultCode_Success = "9000";

    /**
     * 支付失败结果
     */
    public static final String ResultCode_failed = "4000";

    public static final String ResultCode_failed2 = "5000";

    public static final String ResultCode_failed3 = "6000";

    /**
     * 授权取消
     */
    public static final String ResultCode_AuthCancel = "330";

    public static final String ResultCode_life_failed = "4051";

    /**
     * 授权失败结果
     */
    public static final String ResultCode_AuthFailed = "-1";

    private static final String WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID";

    public NBSTraceUnit _nbs_trace;

    /**
     * Both injected fields stay null until onCreate runs MainApplication's inject graph, which
     * fills them through ChargeActivity_MembersInjector.
     */
    @Inject
    MyService myService;
    @Inject
    DataManager dataManager;

    /**
     * The view fields are assigned by ChargeActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and are set back to null by its unbind.
     */
    TextView leftAction;
    TextView customTitle;
    TextView rightAction;
    Toolbar toolBar;
    TextView tvChargeType;
    LinearLayout llChargeType;
    EditText tvChargeAmount;
    TextView tvConfirm;
    TextView tvChongzhiBeishu;
    /**
     * Read from the "type" intent extra, falling back to 1. It is sent with every recharge request
     * and passed on unchanged to ChargeRecordActivity.
     */
    private int type = 1;

    /**
     * Holds the sign from the most recent successful recharge response. The payment requests
     * themselves read the sign straight from the response.
     */
    private String sign;

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate, and activityCreateEndIns at the end closes it, so
        // the measured span covers the whole of creation.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 1);
        setContentView(R.layout.activity_charge);
        // Injection must come before getData, which uses myService and dataManager. Binding must
        // come before initView, which writes into customTitle and rightAction.
        MainApplication.getInjectGraph().inject(this);
        ButterKnife.bind(this);
        initView();
        getData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Requests the recharge index with the stored token on the io scheduler and handles the reply
     * on the main thread, so the TextView can be updated. Failures go to ThrowableConsumer. For
     * example, data "100" displays as "（100的倍数充值）".
     */
    private void getData() {
        myService.getRechargeIndex(new TokenRequest(dataManager.getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseConsumer<RechargeIndexResponse>(this) {
                    @Override
                    public void onSuccessCall(RechargeIndexResponse responseBody) {
                        String data = responseBody.getData();
                        tvChongzhiBeishu.setText(String.format("（%s的倍数充值）", data));
                    }
                }, new ThrowableConsumer(this));
    }

    @Override
    protected void initView() {
        customTitle.setText(R.string.充值);
        rightAction.setText(R.string.充值记录);
    }

    /**
     * The four bound click listeners in ChargeActivity_ViewBinding all dispatch here by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_action:
                finish();
                break;
            case R.id.ll_charge_type:
                // The picker's options come from getType, in the order of the charge_type array.
                SelectTools.selectOne(getString(R.string.充值方式), this,
                        getType(), new PickerArticleSelector.OnWheelChangeListenerAdapter() {
                            @Override
                            public void OnWheelChange(int wheel, int second, int third, boolean scrolling) {
                                // Only the confirmed wheel position is applied; events while the
                                // wheel is scrolling are ignored.
                                if (scrolling) {
                                    return;
                                }
                                // The confirmed wheel position is stored as goods_type = wheel +
                                // 1, so the first entry gives 1 (Alipay branch) and the second
                                // gives 2 (WeChat branch). If get(wheel) throws, the exception is
                                // printed and goods_type keeps its previous value, because the
                                // assignment comes after the lookup.
                                try {
                                    tvChargeType.setText(getType().get(wheel));
                                    goods_type = wheel + 1;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            case R.id.right_action:
                // Opens the record screen for the same type this screen was started with.
                startActivity(new Intent(this, ChargeRecordActivity.class).putExtra("type", type));
                break;
            case R.id.tv_confirm: {
                // The amount text is sent exactly as typed. If the picker was never confirmed,
                // goods_type is still 0, the request is still sent, and a successful reply falls
                // through to the final else branch.
                myService.recharge(new RechargeRequest(dataManager.getToken(),
                        String.valueOf(goods_type), tvChargeAmount.getText().toString(), type))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseConsumer<RechargeResponse>(this) {
                            @Override
                            public void onSuccessCall(RechargeResponse responseBody) {
                                sign = responseBody.getData().getSign();
                                // Alipay branch: the response sign is handed to PayRequest with
                                // type ALI. Only a result code equal to ResultCode_Success is
                                // passed through as is; any other code, and any exception, becomes
                                // a ResultCode_failed respond. Both paths close the screen through
                                // payFinish.
                                if (goods_type == 1) {
                                    PayRequest request = new PayRequest(ChargeActivity.this, responseBody.getData().getSign());
                                    request.setPayType(PayType.ALI);
                                    request.setCallback(new AliPayCallback() {
                                        @Override
                                        public void onSucceed(PayRespond respond) {
                                            String code = respond.getResultCode();
                                            if (ResultCode_Success.equals(code)) {
                                                payFinish(respond);
                                            } else {
                                                payFinish(new PayRespond(ResultCode_failed));
                                            }
                                        }

                                        @Override
                                        public void onFailure(Exception e) {
                                            payFinish(new PayRespond(ResultCode_failed));
                                        }
                                    });
                                    request.execute();
                                } else if (goods_type == 2) {
                                    // Each failed client check shows a hint dialog and returns
                                    // without changing isBuy, so the screen stays open and the
                                    // user can retry.
                                    IWXAPI api = WXAPIFactory.createWXAPI(getContext(), WEIXIN_APP_ID, false);
                                    if (!api.isWXAppInstalled()) {
                                        showHint(getString(R.string.hint_install_wxclient));
                                    } else if (!api.isWXAppSupportAPI()) {
                                        showHint(getString(R.string.hint_wxclient_not_support));
                                    } else {
                                        // isBuy is set and the receiver is registered before
                                        // sendReq, so the result broadcast already has a listener
                                        // when it arrives.
                                        isBuy = true;
                                        registerReceiver();

                                        api.registerApp(WEIXIN_APP_ID);
                                        try {
                                            // Copies the prepay fields from the response into a
                                            // PayReq. If checkArgs rejects them, the screen closes
                                            // as failed without sending. An exception while
                                            // building or sending closes it as failed, carrying
                                            // the exception message.
                                            RechargeResponse.DataBean data = responseBody.getData();
                                            PayReq req = new PayReq();
                                            req.appId = data.getAppid();
                                            req.nonceStr = data.getNoncestr();
                                            req.packageValue = data.getPackageX();
                                            req.prepayId = data.getPrepayid();
                                            req.partnerId = data.getPartnerid();
                                            req.sign = data.getSign();
                                            req.timeStamp = data.getTimestamp();
                                            if (!req.checkArgs()) {
                                                payFinish(new PayRespond(ResultCode_failed));
                                                return;
                                            }
                                            api.sendReq(req);
                                        } catch (Exception e) {
                                            payFinish(new PayRespond(ResultCode_failed, e.getMessage()));
                                        }
                                    }
                                }else {
                                    // Reached for any goods_type other than 1 or 2, including 0
                                    // when no method was picked.
                                    showHint(getString(R.string.hint_notenough_money));
                                }
                            }
                        }, new ThrowableConsumer(this));
            }
            break;
        }
    }

    /**
     * Set to true once a WeChat payment has been handed off, and cleared in payFinish.
     */
    private boolean isBuy = false;

    /**
     * Stays 0 until the picker reports a confirmed position. 1 selects the Alipay branch and 2 the
     * WeChat branch.
     */
    private int goods_type;

    private void doPay(){
        if (isBuy) {
            showHint(getString(R.string.hint_paying));
            return;
        }
        if (goods_type == 1) {
            isBuy = true;
            thirdPay(PayType.ALI, new BaseOrderCallback<ALiResponse>() {

                @Override
                public void onSucceed(ResultBean<ALiResponse> result) {
                    PayRequest request = new PayRequest(ChargeActivity.this, result.getData().getSign());
                    request.setPayType(PayType.ALI);
                    request.setCallback(new AliPayCallback() {
                        @Override
                        public void onSucceed(PayRespond result) {
                            if (result.getResultCode().equals("6001")) {
                                payFinish(new PayRespond(ResultCode_failed));
                            } else {
                                payFinish(result);
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            payFinish(new PayRespond(ResultCode_failed));
                        }

                    });
                    request.execute();
                }

                @Override
                public void onFailure(PayException e) {
                    onOrderFailed(e);
                }
            }, new TypeToken<ResultBean<ALiResponse>>() {
            });
        } else if (goods_type == 2) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, false);
            if (!api.isWXAppInstalled()) {
                showHint(getString(R.string.hint_install_wxclient));
            } else if (!api.isWXAppSupportAPI()) {
                showHint(getString(R.string.hint_wxclient_not_support));
            } else {
                isBuy = true;
                registerReceiver();

                api.registerApp(WEIXIN_APP_ID);
                thirdPay(PayType.WX, new BaseOrderCallback<Object>() {

                    @Override
                    public void onSucceed(ResultBean<Object> result) {
                        Log.d("EPay", result.getData().toString());
                        try {

                            Map<String, String> map = (Map<String, String>) result.getData();
                            PayReq req = new PayReq();
                            req.appId = map.get("appid");
                            req.nonceStr = map.get("noncestr");
                            req.packageValue = map.get("package");
                            req.prepayId = map.get("prepayid");
                            req.partnerId = map.get("partnerid");
                            req.sign = map.get("sign");
                            req.timeStamp = map.get("timestamp");
                            if (!req.checkArgs()) {
                                payFinish(new PayRespond(ResultCode_failed));
                                return;
                            }
                            api.sendReq(req);
                        } catch (Exception e) {
                            payFinish(new PayRespond(ResultCode_failed, e.getMessage()));
                        }
                    }

                    @Override
                    public void onFailure(PayException e) {
                        onOrderFailed(e);
                    }
                }, new TypeToken<ResultBean<Object>>() {
                });
            }
        }else{
            showHint(getString(R.string.hint_notenough_money));
        }
    }
    /**
     * Reacts only to the "com.torsano.ACTION_WX_RESPONE" action. A missing errCode reads as
     * Integer.MIN_VALUE. 0 finishes with success, while -1 and -2 finish with failure. Any other
     * value matches no case: nothing happens, the screen stays open and isBuy stays true.
     */
    final BroadcastReceiver mResponeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("com.torsano.ACTION_WX_RESPONE")) {
                int code = intent.getIntExtra("errCode", Integer.MIN_VALUE);
                switch (code) {
                    case 0:
                        payFinish(new PayRespond(ResultCode_Success));
                        break;
                    case -1:
                        payFinish(new PayRespond(ResultCode_failed));
                        break;
                    case -2:
                        payFinish(new PayRespond(ResultCode_failed));
                        break;
                }
            }
        }
    };

    /**
     * LocalBroadcastManager delivers only broadcasts sent within this app process.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.torsano.ACTION_WX_RESPONE");
        LocalBroadcastManager.getInstance(this).registerReceiver(mResponeReceiver, filter);
    }

    /**
     * The receiver is removed before the base teardown. LocalBroadcastManager returns quietly when
     * asked to remove a receiver that was never registered, so this also runs when no WeChat
     * payment started.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver();
        super.onDestroy();
    }

    private void unregisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mResponeReceiver);
    }

    // 下单失败：403 按授权失败处理，其余按支付失败处理
    private void onOrderFailed(PayException e) {
        switch (e.getErrorCode()) {
            case "403":
                payFinish(new PayRespond(ResultCode_AuthFailed, e.getMessage()));
                break;
            default:
                payFinish(new PayRespond(ResultCode_failed, e.getCause().getMessage()));
                break;
        }
    }

    /**
     * Builds an OrderRequest for the given pay type with the shared parameter list and callback.
     * The TypeToken tells execute what generic type to parse the order reply into.
     */
    private <T> void thirdPay(PayType type, AbsOrderCallback<T> callback, TypeToken<T> token) {
        OrderRequest request = new OrderRequest<>(this, type);
        request.setApiUrl("getApiUrl()");
        request.setParamList(getParams(type));
        request.setCallback(callback);
        request.execute(token);
    }

    /**
     * Builds three key-value pairs: the app version name, device "android" and ttid "1". The list
     * is logged under the EPay tag before it is returned.
     */
    private List<SecurityUtils.KeyValue> getParams(PayType type) {
        LinkedList<SecurityUtils.KeyValue> list = new LinkedList<>();
        list.add(new SecurityUtils.KeyValue("v", Utils.getVersionName(this)));
        list.add(new SecurityUtils.KeyValue("device", "android"));
        list.add(new SecurityUtils.KeyValue("ttid", "1"));
        Log.d("EPay", list.toString());
        return list;
    }

    /**
     * Shows the hint in a dialog with a single OK button. OK only dismisses the dialog, except
     * when the text equals the hint_paying string; then it also closes the screen as a failed
     * payment.
     */
    private void showHint(final String hint) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(hint).
                setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        if (hint.equals(getString(R.string.hint_paying))) {
                            payFinish(new PayRespond(ResultCode_failed));
                        }
                    }
                })
                .show();
    }

    // 支付结束
    private void payFinish(final PayRespond respond) {
        // isBuy is cleared first. The activity result is always RESULT_OK, so success or failure
        // is carried only by the result code inside the PayRespond, and callers must inspect that
        // code.
        isBuy = false;
        Intent intent = new Intent();
        intent.putExtra(PAY_RESPOND, respond);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // 获取充值类型
    private List<String> getType() {
        // The order of the charge_type array decides which wheel index maps to which goods_type.
        // Reordering the array therefore changes which payment branch each entry triggers.
        return Arrays.asList(getResources().getStringArray(R.array.charge_type));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The NBS agent calls wrap each lifecycle and key callback: begin hooks run before the
        // super call and end hooks after it, so the traced span includes the framework's own work.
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
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The application state monitor is told about starts and stops before the super calls run.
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
