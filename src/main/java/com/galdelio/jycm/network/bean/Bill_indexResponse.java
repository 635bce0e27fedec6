/*
 * Carries one page of bill entries as DataBean items, each read through three string getters.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of bill_index: one page of bill entries in data (title, signed money, time).
 */
public class Bill_indexResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * Kept as a string, so parse it before totalling entries; a missing value reads as null.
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
