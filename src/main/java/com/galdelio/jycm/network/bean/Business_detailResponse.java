/*
 * Carries one shop's details under data: name, pictures, phone, address, category, opening times,
 * coordinates and a picture list. Every value is a string or a list of strings as sent, so times
 * and coordinates need parsing before any arithmetic.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/business/business_detail: one shop in data.
 */
public class Business_detailResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String shop_name;
        private String shop_pic;
        private String shop_mobile;
        private String shop_address;
        private String category_name;
        private String start_time;
        private String end_time;
        /**
         * Coordinates arrive as strings; parse them before building a position, and expect null
         * when the reply omits them.
         */
        private String longitude;
        private String latitude;
        /**
         * A list, unlike the single shop_pic string; it is null when absent.
         */
        private List<String> imgs;

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_pic() {
            return shop_pic;
        }

        public String getShop_mobile() {
            return shop_mobile;
        }

        public String getShop_address() {
            return shop_address;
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

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
