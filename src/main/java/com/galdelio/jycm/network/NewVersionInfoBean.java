/*
 * Carries the latest-version reply, with the payload nested under data as a DataBean whose four
 * fields are only read through getters.
 */
package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of getNewVersionInfo: the latest version; status 1 makes the update mandatory.
 */
public class NewVersionInfoBean extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The fields have no setters and are filled from the reply. status is an int, so an absent
     * value reads as 0, which is not 1.
     */
    public static class DataBean {
        private String version_no;
        private int status;
        private String version_url;
        private String note;

        public String getVersion_no() {
            return version_no;
        }

        public int getStatus() {
            return status;
        }

        public String getVersion_url() {
            return version_url;
        }

        public String getNote() {
            return note;
        }
    }
}
