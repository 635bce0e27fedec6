/*
 * A spec group's name and its values filled from JSON; list stays null when the reply omits it.
 */
package com.galdelio.ckb.network;

import java.util.List;

/**
 * One spec group of a goods item (for example colour) with its values.
 */
public class SpecArrBean {
    private String name;
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }
}
