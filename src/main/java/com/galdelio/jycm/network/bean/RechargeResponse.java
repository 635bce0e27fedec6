/*
 * One payment bean serves both payment routes: Alipay readers use only sign and WeChat readers use
 * the rest, so the fields of the unused route stay null.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/recharge/recharge and api/order/pay: the payment order in data (sign for Alipay,
 * the other keys for WeChat).
 */
public class RechargeResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sign;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * package is a reserved word in Java, so the field is named packageX, and Gson's
         * annotation maps the reply key "package" onto it.
         */
        @SerializedName("package")
        private String packageX;

        public String getSign() {
            return sign;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }
    }
}
