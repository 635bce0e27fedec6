/*
 * Bundles the activity, order info string, pay type and callback for one payment and launches a
 * PayTask over itself. PayTask passes it to PayHelper.pay and reports back through the callback on
 * the UI thread.
 */
package com.torsano.oepay.core.pay;

import android.app.Activity;

public class PayRequest {
    private Activity activity;
    private String orderInfo;
    private PayType payType;
    private AbsPayCallback callback;

    /**
     * Pay type and callback are not set here. Without a callback the task still pays but reports
     * nothing.
     */
    public PayRequest(Activity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public PayType getPayType() {
        return payType;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    public AbsPayCallback getCallback() {
        return callback;
    }

    public void setCallback(AbsPayCallback callback) {
        this.callback = callback;
    }

    public void execute(){
        PayTask task = new PayTask(this);
        task.execute();
    }
}
