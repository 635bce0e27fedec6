/*
 * Carries the version check reply two levels deep: getData().getVersionInfo() reaches the
 * VersionInfoBean with version_no, status, version_url and note.
 */
package com.galdelio.jycm.network;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/login/check_version: the latest app version in data.versionInfo.
 */
public class VersionInfoResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no versionInfo, so check it before reading status.
         */
        private VersionInfoBean versionInfo;

        public VersionInfoBean getVersionInfo() {
            return versionInfo;
        }

        /**
         * status 1 means the update is offered; note is its text.
         */
        public static class VersionInfoBean {
            private String version_no;
            /**
             * An int, so a missing status reads as 0 and no update is offered. version_no is a
             * string, so any comparison with the installed version has to be done by the caller.
             */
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
}
