/*
 * There are no getters, so the fields are set once by the constructor and read only when the
 * object is serialized.
 */
package com.galdelio.jycm.network.bean;

/**
 * Request body of api/setup/set_login_password.
 */
public class SetLoginPasswordRequest {
    String token;
    String password;

    public SetLoginPasswordRequest(String token, String password) {
        this.token = token;
        this.password = password;
    }
}
