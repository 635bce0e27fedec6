/*
 * Asks for one page of a promotion's goods; type is a PromotionBean entry's type.
 */
package com.galdelio.jycm.network;

/**
 * Request body of get_type_goods: the promotion type and the page.
 */
public class TypeGoodsRequest {
    private int type;
    private int page;

    public TypeGoodsRequest(int type, int page) {
        this.type = type;
        this.page = page;
    }
}
