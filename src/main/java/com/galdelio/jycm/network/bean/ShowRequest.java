/*
 * Pairs a private token with an int type, both set at construction.
 */
package com.galdelio.jycm.network.bean;

public class ShowRequest {
    private String token;
    int type;

    public ShowRequest(String token, int type) {
        this.token = token;
        this.type = type;
    }
}
