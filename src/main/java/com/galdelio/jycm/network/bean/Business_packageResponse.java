/*
 * Lists the packages on offer as DataBean entries; the screen keeps its selection in each entry's
 * checked flag.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/business/business_package: the packages on offer in data.
 */
public class Business_packageResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One package; checked is the selection on screen, not sent by the server.
     */
    public static class DataBean {
        private int id;
        private String title;
        /**
         * price and discount_price are strings as sent, so compare or total them only after
         * parsing.
         */
        private String price;
        private String discount_price;
        /**
         * Starts false on every entry because the reply does not fill it; keeping only one entry
         * true is up to the code that calls setChecked.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
