/*
 * Holds a type and a goods id, both set once by the constructor.
 */
package com.galdelio.jycm.network.bean;

public class Goods_detailRequest {
    int type;
    int goods_id;

    public Goods_detailRequest(int type, int goods_id) {
        this.type = type;
        this.goods_id = goods_id;
    }
}
