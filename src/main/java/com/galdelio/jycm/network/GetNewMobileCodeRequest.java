/*
 * Mobile number and token are set only by the constructor and have no accessors.
 */
package com.galdelio.jycm.network;

public class GetNewMobileCodeRequest {

    private String mobile;

    private String token;

    public GetNewMobileCodeRequest(String mobile, String token) {
        this.mobile = mobile;
        this.token = token;
    }
}
