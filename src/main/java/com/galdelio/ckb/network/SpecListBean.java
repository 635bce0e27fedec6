/*
 * Price and stock of one combination, kept as text as received, and found by matching prop_path
 * against the chosen keys, such as "3|7".
 */
package com.galdelio.ckb.network;

/**
 * Price and stock of one combination of spec values; prop_path joins the value keys with "|".
 */
public class SpecListBean {
    private String prop_path;
    private String price;
    private String stock;

    public String getProp_path() {
        return prop_path;
    }

    public String getPrice() {
        return price;
    }

    public String getStock() {
        return stock;
    }
}
