/*
 * Maps the settlement reply to a list of goods lines whose fields are set only by parsing and read
 * through getters. Nothing here computes totals, so price, shop_price, buy_number and express_fee
 * stay text, and any arithmetic on them needs parsing first.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of api/order/jiesuan: the goods to settle in data, passed on to the confirm screen.
 */
public class JiesuanResponse extends HttpResponse {
    /**
     * Stays null unless parsing fills it, so readers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One goods line; amounts arrive as text.
     */
    public static class DataBean implements Serializable {
        private String goods_id;
        private String prop_path;
        private String price;
        private String shop_price;
        private String buy_number;
        private String express_fee;
        private String name;
        private String img;
        private String prop_name;
        /**
         * 2 when the goods need the recipient's real name and ID card number on the order.
         */
        private int supply;

        public String getGoods_id() {
            return goods_id;
        }

        public String getProp_path() {
            return prop_path;
        }

        public String getPrice() {
            return price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getBuy_number() {
            return buy_number;
        }

        public String getExpress_fee() {
            return express_fee;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getProp_name() {
            return prop_name;
        }

        public int getSupply() {
            return supply;
        }
    }
}
