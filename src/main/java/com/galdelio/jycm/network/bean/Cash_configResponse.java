/*
 * Carries the withdrawal settings under data as two strings.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/cash/get_cash_config: the withdrawal multiple and fee rate in data.
 */
public class Cash_configResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * double is a Java keyword, so the field is named doubleX, and the annotation maps the
         * JSON key "double" onto it; renaming doubleX keeps parsing working.
         */
        @SerializedName("double")
        private String doubleX;
        private String sxf;

        public String getDoubleX() {
            return doubleX;
        }

        public String getSxf() {
            return sxf;
        }
    }
}
