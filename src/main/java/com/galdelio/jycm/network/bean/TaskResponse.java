/*
 * Maps a page of ad tasks into read-only beans. reward is text, while remain and done are ints, so
 * done defaults to 0 when the reply leaves it out.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/info/tasks: one page of running ads, each paying reward for one share; done is 1
 * once the user has had the reward.
 */
public class TaskResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String img;
        private String intro;
        private String reward;
        /**
         * remain is an int count held apart from done, and this class does not derive one from the
         * other.
         */
        private int remain;
        /**
         * article_title is separate from title, which is the ad's own title.
         */
        private String article_title;
        private int done;

        public int getId() {
            return id;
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

        public int getRemain() {
            return remain;
        }

        public String getArticle_title() {
            return article_title;
        }

        public int getDone() {
            return done;
        }
    }
}
