/*
 * Holds a pay method's title and icon resource id; both are set only in the constructor, and there
 * are no setters.
 */
package com.galdelio.mhg.bean;

/**
 * One pay-method row: its title, which setPay matches, and its icon resource.
 */
public class PayBean {
    private String name;
    private int icon;

    public PayBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
