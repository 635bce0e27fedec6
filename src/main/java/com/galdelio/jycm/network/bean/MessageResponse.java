/*
 * Lists the user's messages. Each entry is read-only except status, which has a setter so a caller
 * can change it after parsing.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/user/message: the user's messages in data.
 */
public class MessageResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One message; status 1 is unread, 2 read.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String addtime;
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * This is the only setter here: changing status from 1 to 2 marks the held entry read
         * without fetching the list again.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
