/*
 * Models one goods-list page as a list of items, each with an integer id and the name, picture,
 * two prices and sales count kept as strings.
 */
package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/shop/get_goods_list: one page of goods in data.
 */
public class GetGoodsListBean extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One goods item of the list, with the same keys as a TypeGoodsBean item.
     */
    public static class DataBean {
        /**
         * The only numeric field; the others arrive as strings.
         */
        private int id;
        private String name;
        private String img;
        private String price;
        /**
         * A second price string beside price; which of the two a screen shows is up to the caller.
         */
        private String shop_price;
        /**
         * Text as well, so it must be parsed before any arithmetic.
         */
        private String sales;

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
    }
}
