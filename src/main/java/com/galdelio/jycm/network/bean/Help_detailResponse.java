/*
 * Carries one help article's title and content under data.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of getHelp_detail: one help article, its content HTML.
 */
public class Help_detailResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * Show it in a view that renders HTML, since plain text display would show the tags.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
