package com.galdelio.jycm.network;

/**
 * Both ints default to 0.
 */
public class GoodsDetailRequest {

    private int type;
    private int goods_id;

    /**
     * The accessors are private, so only code inside this class can read it.
     */
    public GoodsDetailRequest(int type, int goods_id) {
        this.type = type;
        this.goods_id = goods_id;
    }

    private int getType() {
        return type;
    }

    private void setType(int type) {
        this.type = type;
    }

    private int getGoods_id() {
        return goods_id;
    }

    private void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }
}
