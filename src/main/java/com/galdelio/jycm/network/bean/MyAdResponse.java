/*
 * Maps a page of the user's ads into a list of read-only beans. money and reward come as text,
 * while the two share counts are ints.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/info/my_ad: one page of the user's ads.
 */
public class MyAdResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String img;
        private String money;
        private String reward;
        /**
         * share_count and shared_count are separate ints, and a missing key leaves either one at
         * 0.
         */
        private int share_count;
        private int shared_count;
        private String area;
        private String spots;
        /**
         * status_name is display text, so there is no numeric status code here to branch on.
         */
        private String status_name;
        private String addtime;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getMoney() {
            return money;
        }

        public String getReward() {
            return reward;
        }

        public int getShare_count() {
            return share_count;
        }

        public int getShared_count() {
            return shared_count;
        }

        public String getArea() {
            return area;
        }

        public String getSpots() {
            return spots;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
