/*
 * Reads the login reply into a nested bean whose token and numeric id are set only by parsing;
 * data stays null until parsing sets it.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/login/login and api/login/mobile_login: the session token and the user's id in
 * data. The rest of the user comes from get_userinfo, which HomeActivity asks for.
 */
public class LoginResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private int id;

        public String getToken() {
            return token;
        }

        public int getId() {
            return id;
        }
    }
}
