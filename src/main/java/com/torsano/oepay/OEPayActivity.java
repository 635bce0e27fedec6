/*
 * Shows an OrderInfo's name, amount and balance and pays it one of three ways, each starting with
 * order(): getParams turns the order into form fields, OrderRequest posts them to the server from
 * DomainUtil, and the reply comes back as a typed ResultBean to a BaseOrderCallback. Balance
 * payment ends on that reply; Alipay hands the returned sign to a PayRequest; WeChat sends a
 * PayReq to the WeChat app and waits for mWxReceiver. Every ending goes through payFinish, which
 * sets RESULT_OK with a PayRespond and closes the screen. isPaying is the shared guard: set when a
 * payment starts and cleared by payFinish, or by onOrderFailed when the server refused and another
 * choice is allowed.
 */
package com.torsano.oepay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import chat.network.DomainUtil;

import com.galdelio.ckb.R;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torsano.lib.helper.SecurityUtils;
import com.torsano.oepay.config.OEConfig;
import com.torsano.oepay.core.OrderInfo;
import com.torsano.oepay.core.PayRespond;
import com.torsano.oepay.core.model.ResultBean;
import com.torsano.oepay.core.order.BaseOrderCallback;
import com.torsano.oepay.core.order.OrderRequest;
import com.torsano.oepay.core.order.PayException;
import com.torsano.oepay.core.pay.PayRequest;
import com.torsano.oepay.core.pay.PayType;
import com.torsano.oepay.impl.ali.AliPayCallback;
import com.torsano.oepay.model.ALiResponse;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 支付中心: pays the order passed as the "pay_request" extra (an OrderInfo) with the balance,
 * Alipay or WeChat, and finishes with RESULT_OK and a PayRespond under "pay_respond": "9000"
 * paid, "4000" failed or cancelled, "-1" not authorised. A refusal of the server (too little
 * balance) is shown, and another way may be chosen.
 */
public class OEPayActivity extends Activity implements View.OnClickListener {

    /**
     * Intent extra keys shared with the calling screen: the OrderInfo arrives under PAY_REQUEST
     * and the PayRespond goes back under PAY_RESPOND.
     */
    public static final String PAY_REQUEST = "pay_request";
    public static final String PAY_RESPOND = "pay_respond";

    /**
     * Codes this screen creates itself; mWxReceiver maps WeChat's int codes onto the first two,
     * and they are compared as strings, not numbers.
     */
    private static final String RESULT_SUCCESS = "9000";
    private static final String RESULT_FAILED = "4000";
    private static final String RESULT_AUTH_FAILED = "-1";

    /**
     * Set once in onCreate and read by getParams on every order call.
     */
    private OrderInfo mOrderInfo;
    /**
     * Set while an order or payment is running, so a second tap does not pay twice.
     */
    private boolean isPaying;
    /**
     * Keeps a repeated WeChat choice from registering mWxReceiver twice, and tells onDestroy
     * whether this instance registered it.
     */
    private boolean isReceiverRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; asking for a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_oepay);

        // Without an order there is nothing to pay, so the screen ends with a failure result and
        // the return skips the view setup, which would fail on the null order.
        mOrderInfo = (OrderInfo) getIntent().getSerializableExtra(PAY_REQUEST);
        if (mOrderInfo == null) {
            payFinish(new PayRespond(RESULT_FAILED));
            return;
        }

        ((TextView) findViewById(R.id.oepay_order_name)).setText(mOrderInfo.getOrderName());
        ((TextView) findViewById(R.id.oepay_amount)).setText(
                getString(R.string.oepay_amount, mOrderInfo.getTotalOrderMoney()));
        ((TextView) findViewById(R.id.oepay_balance)).setText(
                getString(R.string.oepay_balance, mOrderInfo.getUserBalance()));
        // The back button is handled ahead of the isPaying check in onClick, so the user can
        // always leave.
        findViewById(R.id.oepay_back).setOnClickListener(this);
        findViewById(R.id.oepay_pay_balance).setOnClickListener(this);
        findViewById(R.id.oepay_pay_ali).setOnClickListener(this);
        findViewById(R.id.oepay_pay_wx).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.oepay_back) {
            onBackPressed();
            return;
        }
        // Only the pay buttons are blocked; the hint leaves the running payment as it is.
        if (isPaying) {
            showHint(getString(R.string.hint_paying));
            return;
        }
        if (id == R.id.oepay_pay_balance) {
            payByBalance();
        } else if (id == R.id.oepay_pay_ali) {
            payByAli();
        } else if (id == R.id.oepay_pay_wx) {
            payByWx();
        }
    }

    /**
     * Leaving the pay center without paying counts as a cancelled payment.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving goes through payFinish and the caller
        // receives RESULT_OK with a failure respond instead of RESULT_CANCELED.
        payFinish(new PayRespond(RESULT_FAILED));
    }

    /**
     * The server takes the amount from the balance; a "200" reply means the order is paid.
     */
    private void payByBalance() {
        // Set before the network call so a second tap during it is refused; payFinish or
        // onOrderFailed clears it.
        isPaying = true;
        // Object as the data type, since only the reply's success matters here.
        order(PayType.BALANCE, new BaseOrderCallback<Object>() {
            @Override
            public void onSucceed(ResultBean<Object> result) {
                payFinish(new PayRespond(RESULT_SUCCESS));
            }

            @Override
            public void onFailure(PayException e) {
                onOrderFailed(e);
            }
        }, new TypeToken<ResultBean<Object>>() {
        });
    }

    private void payByAli() {
        isPaying = true;
        order(PayType.ALI, new BaseOrderCallback<ALiResponse>() {
            @Override
            public void onSucceed(ResultBean<ALiResponse> result) {
                // The signed order string from the server is all the Alipay request is given.
                PayRequest request = new PayRequest(OEPayActivity.this, result.getData().getSign());
                request.setPayType(PayType.ALI);
                request.setCallback(new AliPayCallback() {
                    @Override
                    public void onSucceed(PayRespond respond) {
                        // Alipay's own codes ("9000", "8000", ...) go back unchanged; a missing
                        // reply is a failure.
                        if (respond == null || TextUtils.isEmpty(respond.getResultCode())) {
                            payFinish(new PayRespond(RESULT_FAILED));
                        } else {
                            payFinish(respond);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // The Alipay failure's message goes back as msg with the failed code.
                        payFinish(new PayRespond(RESULT_FAILED, e.getMessage()));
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
    }

    /**
     * The WeChat app reports back through a local broadcast (OEConfig.ACTION_WX_RESPONE), so the
     * receiver is registered before the request is sent.
     */
    private void payByWx() {
        final IWXAPI api = WXAPIFactory.createWXAPI(this, OEConfig.WX_APP_ID, false);
        // Both checks run before isPaying is set and before any order is created, so a missing or
        // unsupported WeChat only shows a hint and the buttons stay usable.
        if (!api.isWXAppInstalled()) {
            showHint(getString(R.string.hint_install_wxclient));
            return;
        }
        if (!api.isWXAppSupportAPI()) {
            showHint(getString(R.string.hint_wxclient_not_support));
            return;
        }
        isPaying = true;
        // Stays registered until onDestroy, also when the order then fails and the user picks
        // another way; the flag in registerReceiver keeps a repeat from adding it twice.
        registerReceiver();
        // Registers the app id with WeChat before any PayReq is sent.
        api.registerApp(OEConfig.WX_APP_ID);
        order(PayType.WX, new BaseOrderCallback<Object>() {
            @Override
            public void onSucceed(ResultBean<Object> result) {
                try {
                    // With an Object type token the JSON data comes through as a map and is read
                    // by the server's lower-case keys; other data, or a value that is not a
                    // String, throws and ends in the catch below as a failure.
                    Map<String, String> map = (Map<String, String>) result.getData();
                    PayReq req = new PayReq();
                    req.appId = map.get("appid");
                    req.partnerId = map.get("partnerid");
                    req.prepayId = map.get("prepayid");
                    req.nonceStr = map.get("noncestr");
                    req.timeStamp = map.get("timestamp");
                    req.packageValue = map.get("package");
                    req.sign = map.get("sign");
                    // A valid and sent request does not end the screen here; the outcome comes
                    // later through mWxReceiver, so only a rejected PayReq or a failed send
                    // finishes now.
                    if (!req.checkArgs() || !api.sendReq(req)) {
                        payFinish(new PayRespond(RESULT_FAILED));
                    }
                } catch (Exception e) {
                    payFinish(new PayRespond(RESULT_FAILED, e.getMessage()));
                }
            }

            @Override
            public void onFailure(PayException e) {
                onOrderFailed(e);
            }
        }, new TypeToken<ResultBean<Object>>() {
        });
    }

    private final BroadcastReceiver mWxReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // WeChat result codes: 0 paid, -1 error, -2 cancelled by the user.
            int code = intent.getIntExtra(OEConfig.WX_ERR_CODE, Integer.MIN_VALUE);
            // MIN_VALUE marks a broadcast without the code; it and any code other than 0, -1 and
            // -2 are ignored and the screen keeps waiting.
            if (code == 0) {
                payFinish(new PayRespond(RESULT_SUCCESS));
            } else if (code == -1 || code == -2) {
                // WeChat's error text, which may be null, becomes the respond's msg.
                payFinish(new PayRespond(RESULT_FAILED, intent.getStringExtra(OEConfig.WX_ERR_STR)));
            }
        }
    };

    private void registerReceiver() {
        if (!isReceiverRegistered) {
            // Only broadcasts sent through LocalBroadcastManager in this process reach a receiver
            // registered here.
            LocalBroadcastManager.getInstance(this).registerReceiver(mWxReceiver,
                    new IntentFilter(OEConfig.ACTION_WX_RESPONE));
            isReceiverRegistered = true;
        }
    }

    /**
     * Creates the order for this pay type at the pay center of the configured server.
     */
    private <T> void order(PayType payType, BaseOrderCallback<T> callback, TypeToken<ResultBean<T>> token) {
        // The TypeToken carries the full ResultBean<T> type at run time, which generics alone
        // would lose, so the reply can be turned into the type the callback expects.
        OrderRequest<ResultBean<T>> request = new OrderRequest<>(this, payType);
        request.setApiUrl(getApiUrl());
        request.setParamList(getParams(payType));
        request.setCallback(callback);
        request.execute(token);
    }

    /**
     * The server address from the settings, ending with "/"; OEConfig.PAYCENTER follows it.
     */
    private String getApiUrl() {
        // Looked up on every order call rather than stored in a field.
        return DomainUtil.getDomain("common");
    }

    private List<SecurityUtils.KeyValue> getParams(PayType payType) {
        // A LinkedList keeps insertion order, so the fields stay in this order; payType comes from
        // the chosen button and every other value is copied from the OrderInfo as it arrived.
        List<SecurityUtils.KeyValue> list = new LinkedList<>();
        list.add(new SecurityUtils.KeyValue("payType", payType.getCode()));
        list.add(new SecurityUtils.KeyValue("xid", mOrderInfo.getXid()));
        list.add(new SecurityUtils.KeyValue("account", mOrderInfo.getAccount()));
        list.add(new SecurityUtils.KeyValue("userId", mOrderInfo.getUserId()));
        list.add(new SecurityUtils.KeyValue("payUserId", mOrderInfo.getPayUserId()));
        list.add(new SecurityUtils.KeyValue("areaId", mOrderInfo.getAreaId()));
        list.add(new SecurityUtils.KeyValue("businessId", mOrderInfo.getBusinessId()));
        list.add(new SecurityUtils.KeyValue("orderNo", mOrderInfo.getOrderNo()));
        list.add(new SecurityUtils.KeyValue("orderId", mOrderInfo.getOrderId()));
        list.add(new SecurityUtils.KeyValue("payOrderId", mOrderInfo.getPayOrderId()));
        list.add(new SecurityUtils.KeyValue("orderName", mOrderInfo.getOrderName()));
        list.add(new SecurityUtils.KeyValue("totalOrderMoney", mOrderInfo.getTotalOrderMoney()));
        list.add(new SecurityUtils.KeyValue("orderPoints", mOrderInfo.getOrderPoints()));
        list.add(new SecurityUtils.KeyValue("userPoints", mOrderInfo.getUserPoints()));
        list.add(new SecurityUtils.KeyValue("userBalance", mOrderInfo.getUserBalance()));
        list.add(new SecurityUtils.KeyValue("ratio", mOrderInfo.getRatio()));
        list.add(new SecurityUtils.KeyValue("receiveStatus", mOrderInfo.getReceiveStatus()));
        list.add(new SecurityUtils.KeyValue("note", mOrderInfo.getNote()));
        return list;
    }

    /**
     * "403" from the server means the user's authorisation is gone; another refusal is shown and
     * the pay center stays open; no reply at all is a failed payment.
     */
    private void onOrderFailed(PayException e) {
        // "403".equals is used so a null code falls through to the branches below instead of
        // throwing.
        if ("403".equals(e.getErrorCode())) {
            payFinish(new PayRespond(RESULT_AUTH_FAILED, e.getMessage()));
        } else if (e.getErrorCode() != null) {
            // The pay center refused (too little balance, ...): the person reads why and may pay
            // another way.
            isPaying = false;
            showHint(e.getMessage());
        } else {
            // A null error code means no server code was set; the cause's message is used when the
            // exception itself gives none, and it may still end up null.
            String msg = e.getMessage();
            if (msg == null && e.getCause() != null) {
                msg = e.getCause().getMessage();
            }
            payFinish(new PayRespond(RESULT_FAILED, msg));
        }
    }

    private void showHint(String hint) {
        // The dialog only informs; OK closes it and no state changes.
        new AlertDialog.Builder(this)
                .setMessage(hint)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void payFinish(PayRespond respond) {
        // Every ending, success or not, returns RESULT_OK, so the caller must read the outcome
        // from the respond's result code.
        isPaying = false;
        Intent intent = new Intent();
        intent.putExtra(PAY_RESPOND, respond);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The flag tells whether WeChat pay registered mWxReceiver in this instance; it is cleared
        // so the state matches after the unregister.
        if (isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mWxReceiver);
            isReceiverRegistered = false;
        }
        super.onDestroy();
    }
}
