/*
 * data holds the multiple as a string, e.g. "10": a transfer of 30 passes that check and 35 does
 * not.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/transfer/index: the multiple that a transfer amount must be, in data.
 */
public class TransferIndexResponse extends HttpResponse {
    private String data;

    public String getData() {
        return data;
    }
}
