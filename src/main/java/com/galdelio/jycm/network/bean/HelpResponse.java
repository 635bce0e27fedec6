/*
 * Lists matching help articles as id and title pairs; an id is what picks an article for
 * getHelp_detail.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of getHelp: the help articles (id and title) whose text holds the keyword.
 */
public class HelpResponse extends HttpResponse {
    /**
     * Null when the reply has no data, so an empty result and a missing one differ.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
