/*
 * Adds a hook to order callbacks that turns raw response text into a typed result.
 */
package com.torsano.oepay.core.order;

import com.google.gson.reflect.TypeToken;

public abstract class AbsOrderCallback<T> implements IOrderCallback<T> {
    protected abstract T parseData(String data, TypeToken<T> mTypeToken) throws Exception;
}
