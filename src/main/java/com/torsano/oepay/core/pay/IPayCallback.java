/*
 * Receives the outcome of a payment, either a PayRespond on success or any Exception.
 */
package com.torsano.oepay.core.pay;

import com.torsano.oepay.core.PayRespond;

public interface IPayCallback {
    void onSucceed(PayRespond result);
    void onFailure(Exception e);
}
