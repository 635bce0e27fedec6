/*
 * Resets the login password by phone and SMS code. password and repassword are sent separately, so
 * nothing here checks that they match. All four are fixed at construction.
 */
package com.galdelio.jycm.network;

/**
 * Request body of updatePassword (find_password): the phone number, the SMS code sent to it and
 * the new login password twice.
 */
public class UpdatePasswordRequest {
    private String mobile;
    private String code;
    private String password;
    private String repassword;

    public UpdatePasswordRequest(String mobile, String code, String password, String repassword) {
        this.mobile = mobile;
        this.code = code;
        this.password = password;
        this.repassword = repassword;
    }
}
