/*
 * Extends HttpResponse with one string data field, read and written through a plain getter and
 * setter.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

public class PartnerPriceResponse extends HttpResponse {

    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
