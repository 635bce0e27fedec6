/*
 * Wraps the support contact in a nested bean: data holds the phone number and the address of the
 * QR code picture, both plain strings.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/user/kefu: the support phone and QR code picture in data.
 */
public class KefuResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mobile;
        private String qrcode;

        public String getMobile() {
            return mobile;
        }

        public String getQrcode() {
            return qrcode;
        }
    }
}
