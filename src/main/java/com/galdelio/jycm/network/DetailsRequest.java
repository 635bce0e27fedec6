/*
 * Id plus goods type for a details lookup. goods_type can be changed after construction through
 * its public setter, while id stays as built because its accessors are private and unused.
 */
package com.galdelio.jycm.network;

public class DetailsRequest {

    private String id;

    private int goods_type;

    public DetailsRequest(String id, int goods_type) {
        this.id = id;
        this.goods_type = goods_type;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    private String getId() {
        return id;
    }

    private void setId(String id) {
        this.id = id;
    }
}
