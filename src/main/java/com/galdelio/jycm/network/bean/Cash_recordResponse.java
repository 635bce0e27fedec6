/*
 * Carries one page of withdrawal records as DataBean entries, each with an id, title, time, status
 * and amount.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api/cash/cash_record: one page of withdrawals in data.
 */
public class Cash_recordResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One withdrawal; msgX holds its "msg" title.
     */
    public static class DataBean {
        private int id;
        /**
         * The annotation ties the JSON key "msg" to msgX, so the field can be renamed without
         * breaking parsing as long as the annotation stays.
         */
        @SerializedName("msg")
        private String msgX;
        private String time;
        /**
         * A string as sent, not a number, so match it as text.
         */
        private String status;
        private String money;

        public int getId() {
            return id;
        }

        public String getMsgX() {
            return msgX;
        }

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }

        public String getMoney() {
            return money;
        }
    }
}
