/*
 * Parsed reply data holding only sign, which OEPayActivity passes on to start an Alipay payment.
 */
package com.torsano.oepay.model;

/**
 * Data of an Alipay order reply: the signed order string handed to the Alipay SDK.
 */
public class ALiResponse {
    private String sign;

    public String getSign() {
        return sign;
    }
}
