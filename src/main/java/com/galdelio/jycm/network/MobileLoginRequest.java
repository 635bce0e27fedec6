/*
 * Holds the phone and the SMS code for a code login; both are fixed by the constructor, since
 * there are no setters.
 */
package com.galdelio.jycm.network;

/**
 * Request body of api/login/mobile_login: the phone number and the SMS code sent to it.
 */
public class MobileLoginRequest {
    private String mobile;
    private String code;

    public MobileLoginRequest(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }
}
