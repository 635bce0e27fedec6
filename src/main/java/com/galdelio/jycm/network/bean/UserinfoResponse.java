/*
 * Maps the signed-in user into one nested bean that combines profile data, three profit figures
 * and three parallel groups for the shop, partner and company applications. Each group has an int
 * status plus names and descriptions as text, and all amounts are strings.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/user/get_userinfo: the signed-in user in data.
 */
public class UserinfoResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The user with the states of the shop, partner and company applications.
     */
    public static class DataBean {
        private int id;
        private String account;
        private String mobile;
        private String pic;
        /**
         * level is text, not a number.
         */
        private String level;
        private String desc;
        /**
         * is_shop is an int flag, separate from shopStatus, and it is 0 when the reply leaves it
         * out.
         */
        private int is_shop;
        /**
         * my_profit, today_profit and total_profit are three separate text figures; none is
         * computed from the others here.
         */
        private String my_profit;
        private String today_profit;
        private String total_profit;
        private String shop_id;
        /**
         * shop_name and shopName are two distinct keys, each filled only from its own spelling, so
         * read the one the reply actually sends.
         */
        private String shop_name;
        private String shopName;
        /**
         * shop_dec and partner_dec use snake case while companyDec does not; each field matches
         * its own reply key.
         */
        private String shop_dec;
        private String shop_pic;
        /**
         * shopStatus, partnerStatus and companyStatus are ints that default to 0 when missing, so
         * 0 also stands for an absent key.
         */
        private int shopStatus;
        private String shop_money;
        /**
         * Order ids are text here, unlike order_id in Order_listResponse, which is an int.
         */
        private String shop_order_id;
        private String partner_order_id;
        private int partnerStatus;
        private String partnerName;
        private String partner_dec;
        /**
         * partner_money and shop_money are text amounts, so parse them before comparing either
         * with a balance.
         */
        private String partner_money;
        private int companyStatus;
        private String companyName;
        private String companyDec;

        public int getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPic() {
            return pic;
        }

        public String getLevel() {
            return level;
        }

        public String getDesc() {
            return desc;
        }

        public int getIs_shop() {
            return is_shop;
        }

        public String getMy_profit() {
            return my_profit;
        }

        public String getToday_profit() {
            return today_profit;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShop_dec() {
            return shop_dec;
        }

        public String getShop_pic() {
            return shop_pic;
        }

        public int getShopStatus() {
            return shopStatus;
        }

        public String getShop_money() {
            return shop_money;
        }

        public String getShop_order_id() {
            return shop_order_id;
        }

        public String getPartner_order_id() {
            return partner_order_id;
        }

        public int getPartnerStatus() {
            return partnerStatus;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public String getPartner_dec() {
            return partner_dec;
        }

        public String getPartner_money() {
            return partner_money;
        }

        public int getCompanyStatus() {
            return companyStatus;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyDec() {
            return companyDec;
        }
    }
}
