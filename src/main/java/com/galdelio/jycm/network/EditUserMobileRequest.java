/*
 * Code, token and mobile are held with no accessors, and the constructor the caller picks decides
 * whether mobile is set.
 */
package com.galdelio.jycm.network;

public class EditUserMobileRequest {

    private String code;

    private String token;

    private String mobile;

    public EditUserMobileRequest(String code, String token, String mobile) {
        this.code = code;
        this.token = token;
        this.mobile = mobile;
    }

    /**
     * Leaves mobile null, for calls that send only the code and token.
     */
    public EditUserMobileRequest(String code, String token) {
        this.code = code;
        this.token = token;
    }
}
