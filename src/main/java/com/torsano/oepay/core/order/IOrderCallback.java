/*
 * Receives the outcome of an order request, either a parsed result or a PayException.
 */
package com.torsano.oepay.core.order;

public interface IOrderCallback<T> {
    void onSucceed(T result);
    void onFailure(PayException e);
}
