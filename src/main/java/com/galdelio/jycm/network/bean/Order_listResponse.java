/*
 * Maps one page of orders. Each order bean carries its id, number, status, totals and its goods
 * lines, and the goods lines use a nested type that Order_detailResponse also uses for its own
 * lines.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/order/order_list: one page of orders in data.
 */
public class Order_listResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order; status is a number code, e.g. 5.
     */
    public static class DataBean {
        /**
         * order_id is the numeric key, while order_sn is the order number as text.
         */
        private int order_id;
        private String order_sn;
        private int status;
        private String statusName;
        /**
         * count is text like the totals, so parse it before doing arithmetic.
         */
        private String count;
        private String total_price;
        private String total_coin;
        /**
         * Stays null unless parsing fills it, so guard before iterating the lines.
         */
        private List<OrderDetailBean> order_detail;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getCount() {
            return count;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getTotal_coin() {
            return total_coin;
        }

        public List<OrderDetailBean> getOrder_detail() {
            return order_detail;
        }

        /**
         * One goods line of an order.
         */
        public static class OrderDetailBean {
            private String goods_name;
            private String goods_img;
            private String prop_name;
            /**
             * price and buy_number are text, so a line total needs both parsed, e.g. "2.50" and
             * "3" give 7.50.
             */
            private String price;
            private String buy_number;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getProp_name() {
                return prop_name;
            }

            public String getPrice() {
                return price;
            }

            public String getBuy_number() {
                return buy_number;
            }
        }
    }
}
