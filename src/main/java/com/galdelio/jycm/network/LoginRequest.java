/*
 * Holds the phone and password for a password login; both are fixed at construction, with no
 * setters.
 */
package com.galdelio.jycm.network;

/**
 * Request body of api/login/login: the phone number and the login password.
 */
public class LoginRequest {
    private String mobile;
    private String password;

    public LoginRequest(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
