/*
 * Carries everything a share needs in one nested bean: the link, plus the title, picture and intro
 * that it shows, and the reward as text.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/info/share: the link to share, what it shows, and the reward paid for it.
 */
public class ShareResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String title;
        private String img;
        private String intro;
        /**
         * reward is a string, so parse it before adding it to any balance.
         */
        private String reward;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getIntro() {
            return intro;
        }

        public String getReward() {
            return reward;
        }
    }
}
