/*
 * Holds one article record behind getters only; with no setters or constructor, each field keeps
 * its default (0 or null) unless something writes the private fields directly.
 */
package com.galdelio.jycm.article.bean;

import java.io.Serializable;

/**
 * One article of api/info/articles; handed on to the share screens as an Intent extra.
 */
public class MyarticleData implements Serializable {
    private int id;
    private String title;
    private String intro;
    private String img;
    private String type;
    private String addtime;
    private int shares;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getShares() {
        return shares;
    }
}
