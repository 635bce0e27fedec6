/*
 * Holds a token, a cid and a type string, each copied straight from the constructor.
 */
package com.galdelio.jycm.network.bean;

public class CidRequest {
    String token;
    String cid;
    String type;

    public CidRequest(String token, String cid, String type) {
        this.token = token;
        this.cid = cid;
        this.type = type;
    }
}
