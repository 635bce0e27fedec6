/*
 * Pairs a token with a picture string, both set by the constructor.
 */
package com.galdelio.jycm.network.bean;

public class Edit_user_picRequest {
    String token;
    String pic;

    public Edit_user_picRequest(String token, String pic) {
        this.token = token;
        this.pic = pic;
    }
}
