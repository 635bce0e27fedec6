/*
 * Order id and goods type are fixed by the constructor, and with no accessors only code that reads
 * fields directly can see them.
 */
package com.galdelio.jycm.network;

public class DelOrderRequest {

    private int order_id;
    private int goods_type;

    public DelOrderRequest(int order_id, int goods_type) {
        this.order_id = order_id;
        this.goods_type = goods_type;
    }
}
