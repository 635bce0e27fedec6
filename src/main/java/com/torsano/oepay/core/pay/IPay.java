/*
 * One payment channel, which takes a pay request and returns that channel's raw result.
 */
package com.torsano.oepay.core.pay;

public interface IPay {
    Object pay(PayRequest request);
}
