/*
 * data is the multiple as a string, e.g. "100", so parse it before checking an amount against it.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/recharge/index: the multiple that a recharge amount must be, in data.
 */
public class RechargeIndexResponse extends HttpResponse {
    private String data;

    public String getData() {
        return data;
    }
}
