/*
 * Extends HttpResponse like the other replies, with one nested bean in data carrying a message's
 * title and its full content as text.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/user/message_detail: one message in data.
 */
public class Message_detailBean extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
