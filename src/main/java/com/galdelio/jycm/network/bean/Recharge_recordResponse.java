/*
 * Maps a page of recharge records into read-only beans whose type, amount and time are all
 * strings, so sorting or summing needs parsing first.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/recharge/recharge_record: one page of recharges in data.
 */
public class Recharge_recordResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * type is text, not a code number.
         */
        private String type;
        private String money;
        private String add_time;

        public String getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
