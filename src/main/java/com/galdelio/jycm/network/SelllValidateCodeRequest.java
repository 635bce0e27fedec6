/*
 * Asks for a code for a phone; type picks which code is sent, and both values are fixed by the
 * constructor.
 */
package com.galdelio.jycm.network;

/**
 * Request body of send_code: the phone number and the kind of code, e.g. "reg_code".
 */
public class SelllValidateCodeRequest {
    private String mobile;
    private String type;

    public SelllValidateCodeRequest(String mobile, String type) {
        this.mobile = mobile;
        this.type = type;
    }
}
