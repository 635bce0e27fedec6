/*
 * Wraps an application page's content in a nested bean holding the picture address and the body
 * text, both strings.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

/**
 * Reply of api/business/show: the picture and text of an application page in data.
 */
public class ShowResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pic;
        private String content;

        public String getPic() {
            return pic;
        }

        public String getContent() {
            return content;
        }
    }
}
