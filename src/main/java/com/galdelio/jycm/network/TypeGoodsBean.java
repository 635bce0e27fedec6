/*
 * Carries one page of goods for a promotion type as DataBean entries; each entry's getters expose
 * id, name, picture, both prices, sales and shengyu_time.
 */
package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/Promotion/get_type_goods: one page of a promotion's goods in data.
 */
public class TypeGoodsBean extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One goods item; shengyu_time is the seconds left in the promotion.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String img;
        /**
         * price and shop_price stay strings as sent, so any arithmetic or comparison needs parsing
         * first, and an unparsable value would fail at that point, not here.
         */
        private String price;
        private String shop_price;
        private String sales;
        /**
         * An int, so a missing value reads as 0.
         */
        private int shengyu_time;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getSales() {
            return sales;
        }

        public int getShengyu_time() {
            return shengyu_time;
        }
    }
}
