/*
 * Carries a type, a code, a password, its repeat and a token. The constructor stores both
 * passwords as given without comparing them.
 */
package com.galdelio.jycm.network.bean;

public class Edit_passwordRequest {
    int type;
    String code;
    String password;
    String repassword;
    String token;

    public Edit_passwordRequest(int type, String code, String password, String repassword, String token) {
        this.type = type;
        this.code = code;
        this.password = password;
        this.repassword = repassword;
        this.token = token;
    }
}
