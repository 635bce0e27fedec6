/*
 * Holds a numeric type and a token, both fixed at construction.
 */
package com.galdelio.jycm.network.bean;

public class Get_mobile_codeRequest {
    int type;
    String token;

    public Get_mobile_codeRequest(int type, String token) {
        this.type = type;
        this.token = token;
    }
}
