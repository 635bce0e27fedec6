/*
 * Maps the user's earlier business application into one Serializable bean so it can be handed on
 * as a whole. Several fields pack lists into comma-joined strings, and status is the only field
 * that tells where the application stands.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.io.Serializable;

/**
 * Reply of api/business/get_user_business: the user's earlier application in data.
 */
public class User_businessResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The application; address_code joins the area names with commas, identity_photo and imgs join
     * picture addresses with commas.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String phone;
        private String identity_number;
        /**
         * Split on commas to get each picture, e.g. "a.jpg,b.jpg" gives two addresses; imgs splits
         * the same way.
         */
        private String identity_photo;
        /**
         * Holds names, not codes, so split on commas to get each area level in order.
         */
        private String address_code;
        private String shop_address;
        /**
         * Coordinates are strings, so parse them before using them as numbers.
         */
        private String longitude;
        private String latitude;
        private String shop_name;
        private String shop_mobile;
        private String merchantActivityTitle;
        /**
         * category_id is an int and category_name is its text, and both arrive together.
         */
        private int category_id;
        private String category_name;
        /**
         * start_time and end_time are text, and nothing here checks that one comes before the
         * other.
         */
        private String start_time;
        private String end_time;
        /**
         * discount is text, so parse it before any price calculation.
         */
        private String discount;
        private String business_license;
        private String shop_pic;
        private String imgs;
        /**
         * Left at 0 when the reply omits status, a value outside the codes listed on the getter.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdentity_number() {
            return identity_number;
        }

        public String getIdentity_photo() {
            return identity_photo;
        }

        public String getAddress_code() {
            return address_code;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_mobile() {
            return shop_mobile;
        }

        public String getMerchantActivityTitle() {
            return merchantActivityTitle;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getDiscount() {
            return discount;
        }

        public String getBusiness_license() {
            return business_license;
        }

        public String getShop_pic() {
            return shop_pic;
        }

        public String getImgs() {
            return imgs;
        }

        /**
         * 5 reviewing, 10 rejected, 12 approved and waiting for the package fee, 15 active.
         */
        public int getStatus() {
            return status;
        }
    }
}
