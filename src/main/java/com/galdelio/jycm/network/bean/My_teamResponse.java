/*
 * Lists the user's team members as read-only beans whose fields are all strings, including the
 * registration time and the level.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.util.List;

/**
 * Reply of api/user/my_team: the user's team members in data.
 */
public class My_teamResponse extends HttpResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One member; level lists the member's levels joined by commas.
     */
    public static class DataBean {
        private String pic;
        private String account;
        private String mobile;
        /**
         * A member with several levels comes as one string, e.g. "1,2", so split on the comma to
         * get each level.
         */
        private String level;
        private String reg_time;

        public String getPic() {
            return pic;
        }

        public String getAccount() {
            return account;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLevel() {
            return level;
        }

        public String getReg_time() {
            return reg_time;
        }
    }
}
