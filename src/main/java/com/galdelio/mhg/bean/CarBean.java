/*
 * Holds one cart row with every value kept as a String, as CarFragment reads it. price and number
 * must hold numeric text, because the totals parse them with Double.parseDouble and
 * Integer.parseInt. goods_id must be an integer for settling. is_exchange decides which tab's
 * selection list the row joins.
 */
package com.galdelio.mhg.bean;

/**
 * One cart row as stored in the local car table; every column is kept as a String. checked is
 * the row's selection on screen and is not stored.
 */
public class CarBean {
    /**
     * Row key of the car table; deleting a row passes this id.
     */
    private String id;
    private String goods_id;
    private String tag;
    /**
     * Spec text passed as the first argument of GoodsData when settling.
     */
    private String tag_content;
    public String number;
    public String image;
    public String title;
    public String price;
    private String original_price;
    private String gold;
    private String is_exchange;
    /**
     * Written directly by CarFragment.selectAll.
     */
    public boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag_content() {
        return tag_content;
    }

    public void setTag_content(String tag_content) {
        this.tag_content = tag_content;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getIs_exchange() {
        return is_exchange;
    }

    public void setIs_exchange(String is_exchange) {
        this.is_exchange = is_exchange;
    }
}
