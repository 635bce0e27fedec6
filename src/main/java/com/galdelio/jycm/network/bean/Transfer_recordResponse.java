/*
 * Maps a page of transfer records into read-only beans whose four fields are all strings,
 * including the other side's mobile.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of transfer_record: one page of transfers in data (what, the other side, signed number,
 * time).
 */
public class Transfer_recordResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String msg;
        private String mobile;
        /**
         * number is signed text, e.g. "-50" or "+50", so parse it before summing.
         */
        private String number;
        private String add_time;

        public String getMsg() {
            return msg;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNumber() {
            return number;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
