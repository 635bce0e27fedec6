/*
 * Carries a page title and URL; it is Serializable so that it can travel as an Intent extra.
 */
package com.galdelio.mhg.bean;

import java.io.Serializable;

/**
 * Title and address of a page for the web view screen, passed as the "data" extra.
 */
public class WebviewEntity implements Serializable {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
