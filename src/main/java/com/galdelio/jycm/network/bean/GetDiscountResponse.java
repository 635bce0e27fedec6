/*
 * Lists the discounts a shop may pick; an entry's int id has the same form as the int discount_id
 * that setData2 takes.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/business/getDiscount: the discounts a shop can choose in data.
 */
public class GetDiscountResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One discount; name "0" means no discount.
     */
    public static class DataBean {
        private int id;
        /**
         * A string, so the no-discount case is the text "0", not a number.
         */
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
