/*
 * One goods entry made of a prop path, a goods id and a count. The constructor's num argument is
 * stored in the field named number.
 */
package com.galdelio.jycm.network.bean;

public class GoodsData {
    public GoodsData(String prop_path, int goods_id, int num){
        this.prop_path = prop_path;
        this.goods_id = goods_id;
        this.number = num;
    }
    String prop_path;
    int goods_id;
    int number;
}
