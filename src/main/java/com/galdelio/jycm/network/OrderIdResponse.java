/*
 * Returns the new order id as a plain string in data, read through getData.
 */
package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/order/submit_order: the new order id in data.
 */
public class OrderIdResponse extends HttpResponse {
    private String data;

    public String getData() {
        return data;
    }
}
