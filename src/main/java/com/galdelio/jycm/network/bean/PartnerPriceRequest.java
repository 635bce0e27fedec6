/*
 * Pairs a token with an int type, both set once at construction.
 */
package com.galdelio.jycm.network.bean;

public class PartnerPriceRequest {
    public PartnerPriceRequest(String token, int type) {
        this.token = token;
        this.type = type;
    }

    String token;
    int type;

}
