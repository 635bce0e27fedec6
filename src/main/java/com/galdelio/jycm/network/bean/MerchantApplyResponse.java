/*
 * Echoes a merchant application back as one nested bean. Status tells which stage the application
 * is in, and the other fields repeat what was sent, with the category given both as an id and as a
 * name.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/info/merchant_apply: the application as sent, with its status (0 none,
 * 5 reviewing, 10 rejected, 15 approved).
 */
public class MerchantApplyResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Zero, the int default, also results when the reply omits status, and it reads the same
         * as no application.
         */
        private int status;
        private String shop_name;
        private String name;
        private String phone;
        private int category_id;
        private String category_name;
        private String address;
        /**
         * Coordinates arrive as text, so convert them before using them as numbers.
         */
        private String longitude;
        private String latitude;
        private String license;
        /**
         * imgs is one string, not a list, so any splitting is left to the reader.
         */
        private String imgs;

        public int getStatus() {
            return status;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getAddress() {
            return address;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLicense() {
            return license;
        }

        public String getImgs() {
            return imgs;
        }
    }
}
