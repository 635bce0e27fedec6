/*
 * Maps one order into a nested bean holding its times, money totals, courier details, a delivery
 * address bean and its goods lines. The goods lines reuse the line type nested in
 * Order_listResponse, so any change to that class alters both the list parsing and the detail
 * parsing.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/order/order_detail: one order in data.
 */
public class Order_detailResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The order; status is a code as text, e.g. "5".
     */
    public static class DataBean {
        /**
         * Text here but an int in Order_listResponse, so compare with "5".equals(status), not
         * status == 5; statusName is the readable label.
         */
        private String status;
        private String statusName;
        private String order_sn;
        private String order_time;
        private String pay_time;
        /**
         * Spelled comfirm_time as in the reply; renaming the field would stop it from being
         * filled.
         */
        private String comfirm_time;
        /**
         * total_price and total_coin are separate text figures, and this class does not add them
         * or the express fee together.
         */
        private String total_price;
        private String total_coin;
        private String express_fee;
        private String express_name;
        private String express_number;
        /**
         * A nested object, not a string; it stays null unless parsing sets it.
         */
        private AddressJsonBean address_json;
        private List<Order_listResponse.DataBean.OrderDetailBean> order_detail;

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getComfirm_time() {
            return comfirm_time;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getTotal_coin() {
            return total_coin;
        }

        public String getExpress_fee() {
            return express_fee;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_number() {
            return express_number;
        }

        public AddressJsonBean getAddress_json() {
            return address_json;
        }

        public List<Order_listResponse.DataBean.OrderDetailBean> getOrder_detail() {
            return order_detail;
        }

        /**
         * The delivery address of the order.
         */
        public static class AddressJsonBean {
            private String name;
            private String mobile;
            private String area;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getArea() {
                return area;
            }
        }
    }
}
