/*
 * Token and cid are set by the constructor. Only cid has accessors, both private and unused, and
 * token has none.
 */
package com.galdelio.jycm.network;

public class IndexRequest {

    private String token;
    private String cid;

    public IndexRequest(String token, String cid) {
        this.token = token;
        this.cid = cid;
    }
    private String getCid() {
        return cid;
    }

    private void setCid(String cid) {
        this.cid = cid;
    }
}
