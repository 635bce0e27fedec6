/*
 * Read-only holder for one news item: the five text fields have getters but no setters or
 * constructor, so only code that writes fields directly, such as reflection, can fill them.
 */
package com.galdelio.jycm.home.bean;

/**
 * One news item of api/info/news; content is HTML.
 */
public class NewsData {
    private String title;
    private String desc;
    private String img;
    private String addtime;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getContent() {
        return content;
    }
}
