/*
 * Typed reply of the upload-token request: code and msg come from HttpResponse, and the token and
 * serving address come from data.
 */
package com.drarilia.qiniu;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of getToken: a Qiniu upload token and the address the uploaded files are served from,
 * which the file key is appended to.
 */
public class GetTokenBean extends HttpResponse {

    /**
     * Null when the reply has no data object; the uploader treats that as a failure.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String domain;

        public String getToken() {
            return token;
        }

        public String getDomain() {
            return domain;
        }
    }
}
