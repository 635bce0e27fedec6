/*
 * Holds the saved search history; data can be null when nothing was stored, so callers should
 * check it before listing the keywords.
 */
package com.galdelio.mhg.bean;

import java.util.List;

/**
 * Search history kept as JSON: the keywords in data.
 */
public class SearchBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One keyword of the history.
     */
    public static class DataBean {
        /**
         * Shown as the row text, and sent as the "keyword" extra when the row is tapped.
         */
        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
