/*
 * Carries the user's money and the areas an ad can aim at under data.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/info/invest_info: the balance and the areas an ad can be aimed at.
 */
public class InvestInfoResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String money;
        /**
         * Area names are plain strings, the same form that InvestAdRequest takes as area.
         */
        private List<String> areas;

        public String getMoney() {
            return money;
        }

        public List<String> getAreas() {
            return areas;
        }
    }
}
