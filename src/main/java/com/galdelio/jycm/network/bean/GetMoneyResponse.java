/*
 * Carries the user's coupon and money under data, both as strings.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/user/get_money: the user's coupon and balance in data.
 */
public class GetMoneyResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both values stay strings as sent, so parse them before comparing them with an amount.
         */
        private String coupon;
        private String money;

        public String getCoupon() {
            return coupon;
        }

        public String getMoney() {
            return money;
        }
    }
}
