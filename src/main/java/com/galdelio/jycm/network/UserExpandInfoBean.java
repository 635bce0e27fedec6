/*
 * Carries the stored real-name details under data, read back through four getters on DataBean.
 */
package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of getUserExpandInfo: the real-name details sent with addUserExpand, empty before.
 */
public class UserExpandInfoBean extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * With nothing submitted yet, data or any of these four strings may be null, so guard each
     * getter result before use.
     */
    public static class DataBean {
        private String real_name;
        private String id_card;
        private String front_img;
        private String reverse_img;

        public String getReal_name() {
            return real_name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getFront_img() {
            return front_img;
        }

        public String getReverse_img() {
            return reverse_img;
        }
    }
}
