/*
 * Nothing here assigns url or count, so they stay null and 0 unless filled from outside these
 * methods; Serializable lets the object travel in an Intent.
 */
package com.galdelio.mhg.merchat.bean;

import java.io.Serializable;

/**
 * One merchant picture: its address and the picture count shown on the first item.
 */
public class PicData implements Serializable {
    private String url;
    private int count;

    public String getUrl() {
        return url;
    }

    public int getCount() {
        return count;
    }
}
