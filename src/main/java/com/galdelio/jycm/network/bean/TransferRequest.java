/*
 * Holds a token, a mobile, a number string, an int type and a private password, each copied from
 * the constructor.
 */
package com.galdelio.jycm.network.bean;

public class TransferRequest {
    String token;
    String mobile;
    String number;
    int type;

    public TransferRequest(String token, String mobile, String number, int type, String password) {
        this.token = token;
        this.mobile = mobile;
        this.number = number;
        this.type = type;
        this.password = password;
    }

    private String password;
}
