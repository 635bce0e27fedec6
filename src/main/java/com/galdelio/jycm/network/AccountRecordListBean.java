/*
 * Carries the record list beside the fields inherited from HttpResponse; each DataBean is one
 * record.
 */
package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of showAccountRecordList: one page of balance records; money is signed ("+0.50").
 */
public class AccountRecordListBean extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * Kept as text with its sign, so it is shown as sent and not computed with.
         */
        private String money;
        private String add_time;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
