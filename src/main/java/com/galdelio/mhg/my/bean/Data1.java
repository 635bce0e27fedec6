/*
 * Holds a drawable resource id and a title string, set once in the constructor and read back
 * through getters, with no setters.
 */
package com.galdelio.mhg.my.bean;

/**
 * One menu row of the "my" page: an icon resource and its title.
 */
public class Data1 {
    private int drawableId;
    private String name;

    public Data1(int drawableId, String name) {
        this.drawableId = drawableId;
        this.name = name;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getName() {
        return name;
    }
}
