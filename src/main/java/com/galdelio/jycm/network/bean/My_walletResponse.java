/*
 * Carries the wallet figures in one nested bean. Every amount, from money and coin to the two
 * withdrawal totals, is a string, so comparisons or sums need parsing first.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/cash/my_wallet: the wallet amounts in data.
 */
public class My_walletResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String money;
        private String coin;
        private String coupon;
        /**
         * dai_tixian and total_tixian are two separate figures; neither is derived from the other
         * here.
         */
        private String dai_tixian;
        private String total_tixian;

        public String getMoney() {
            return money;
        }

        public String getCoin() {
            return coin;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getDai_tixian() {
            return dai_tixian;
        }

        public String getTotal_tixian() {
            return total_tixian;
        }
    }
}
