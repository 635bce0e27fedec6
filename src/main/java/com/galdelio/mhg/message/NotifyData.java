/*
 * Pairs a title with a creation time, both stored as package-visible strings.
 */
package com.galdelio.mhg.message;

public class NotifyData {
    String tittle;
    String create_time;

    public NotifyData(String tittle, String create_time) {
        this.tittle = tittle;
        this.create_time = create_time;
    }
}
