/*
 * Parses an order response as JSON into a ResultBean and returns it only when its code is the
 * string 200. Any other outcome is thrown as a PayException carrying the bean's code and
 * description where present, and OrderTask then hands that exception to onFailure.
 */
package com.torsano.oepay.core.order;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.torsano.oepay.core.model.ResultBean;

public abstract class BaseOrderCallback<T> extends AbsOrderCallback<ResultBean<T>> {
    @Override
    protected ResultBean<T> parseData(String data, TypeToken<ResultBean<T>> mTypeToken) throws Exception {
        ResultBean<T> bean = (ResultBean<T>) NBSGsonInstrumentation.fromJson(new Gson(), data, mTypeToken.getType());
        // Example: code "200" returns the bean, while code "500" or an empty code falls through to
        // the exception below.
        if (bean != null && !TextUtils.isEmpty(bean.getCode()) && bean.getCode().equals("200")){
            return bean;
        }
        PayException exception = new PayException();
        exception.initCause(new IllegalArgumentException("no result from service"));
        // A null bean, as from a JSON null body, leaves the error code and message unset, so only
        // the cause is filled.
        if (bean != null && !TextUtils.isEmpty(bean.getCode())) {
            exception.setErrorCode(bean.getCode());
        }
        if (bean != null) {
            exception.setErrorMsg( bean.getDesc());
        }
        throw exception;
    }
}
