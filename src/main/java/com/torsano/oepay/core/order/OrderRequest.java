/*
 * Holds what one order call needs (the activity, API URL, parameter list, callback and pay type)
 * and starts an OrderTask over itself. Set the fields before calling execute. OrderTask reads the
 * activity and pay type in onPreExecute, so both must be non-null or that step fails.
 */
package com.torsano.oepay.core.order;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.torsano.lib.helper.SecurityUtils;
import com.torsano.oepay.core.pay.PayType;

import java.util.List;

public class OrderRequest<T> {
    private Activity activity;
    private String apiUrl;
    private List<SecurityUtils.KeyValue> paramList;
    /**
     * Kept as the raw type so OrderTask can call parseData with its own TypeToken, while
     * setCallback still requires a callback typed for T.
     */
    private AbsOrderCallback callback;
    private PayType payType;

    public OrderRequest() {
    }

    public OrderRequest(Activity activity, PayType payType) {
        this.activity = activity;
        this.payType = payType;
    }

    public List<SecurityUtils.KeyValue> getParamList() {
        return paramList;
    }

    public void setParamList(List<SecurityUtils.KeyValue> paramList) {
        this.paramList = paramList;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public AbsOrderCallback getCallback() {
        return callback;
    }

    public void setCallback(AbsOrderCallback<T> callback) {
        this.callback = callback;
    }

    public PayType getPayType() {
        return payType;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    /**
     * The TypeToken tells the callback's parseData which type to build from the response. Each
     * call starts a new task, so calling this twice calls OrderHelper.order twice.
     */
    public void execute(TypeToken<T> mTypeToken) {
        OrderTask<T> task = new OrderTask<>(this, mTypeToken);
        task.execute();
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
