/*
 * Goods detail filled from JSON by field name; with no setters, every value comes from the reply,
 * and a list the reply omits stays null.
 */
package com.galdelio.ckb.network;

import java.util.List;

/**
 * Goods detail inside DetailsBean: pictures, prices, stock and the spec groups with their
 * priced combinations.
 */
public class DataBean {
    private int id;
    private String name;
    private String img;
    private List<String> imgs;
    private List<String> list;
    /**
     * Prices, stock, sales and the express fee arrive as text and are kept as text, so callers
     * parse them.
     */
    private String price;
    private String shop_price;
    private String stock;
    private String sales;
    private String express_fee;
    private String delivery_origin;
    private int supply;
    /**
     * The selectable groups; their value keys are what spec_list entries combine.
     */
    private List<SpecArrBean> spec_arr;
    /**
     * A choice is priced by finding the entry whose prop_path matches the chosen keys, for example
     * "3|7" for keys 3 and 7.
     */
    private List<SpecListBean> spec_list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<String> getList() {
        return list;
    }

    public String getPrice() {
        return price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getStock() {
        return stock;
    }

    public String getSales() {
        return sales;
    }

    public String getExpress_fee() {
        return express_fee;
    }

    public String getDelivery_origin() {
        return delivery_origin;
    }

    public int getSupply() {
        return supply;
    }

    public List<SpecArrBean> getSpec_arr() {
        return spec_arr;
    }

    public List<SpecListBean> getSpec_list() {
        return spec_list;
    }
}
