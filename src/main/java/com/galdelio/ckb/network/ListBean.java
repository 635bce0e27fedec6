/*
 * One selectable spec value, an int key and its display text, read from the reply.
 */
package com.galdelio.ckb.network;

/**
 * One value of a spec group: key is the id joined into prop_path, val the text shown.
 */
public class ListBean {
    private int key;
    private String val;

    public int getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }
}
