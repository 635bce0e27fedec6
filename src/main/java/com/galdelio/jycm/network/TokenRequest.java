/*
 * Request body holding the login token and an optional system_type, which stays null unless the
 * two-argument constructor or setSystem_type sets it. setSystem_type returns this, so it can be
 * chained right after construction.
 */
package com.galdelio.jycm.network;

//标配单token请求体
public class TokenRequest {
    private String token;
    private String system_type;

    public TokenRequest(String token, String system_type) {
        this.token = token;
        this.system_type = system_type;
    }

    public TokenRequest(String token) {
        this.token = token;
    }

    public TokenRequest() {
    }

    public String getSystem_type() {
        return system_type;
    }

    public TokenRequest setSystem_type(String system_type) {
        this.system_type = system_type;
        return this;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
