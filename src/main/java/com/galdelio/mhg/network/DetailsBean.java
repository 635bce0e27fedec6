/*
 * Adds one DataBean payload to HttpResponse, read through getData; nothing in this class ever sets
 * it.
 */
package com.galdelio.mhg.network;

import com.galdelio.ckb.network.DataBean;
import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/shop/details: the goods detail in data.
 */
public class DetailsBean extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
