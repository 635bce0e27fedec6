/*
 * Returns the created order's id as a plain string, read through getData.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/business/business_create_order: the new order id, in data.
 */
public class Business_create_orderResponse extends HttpResponse {
    private String data;

    public String getData() {
        return data;
    }
}
