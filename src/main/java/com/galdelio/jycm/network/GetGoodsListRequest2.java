/*
 * Nine list-query values are set in one constructor call and have no accessors. The first six
 * fields are package-private and the last three are private.
 */
package com.galdelio.jycm.network;

public class GetGoodsListRequest2 {

    int page;
    int type;
    int price;
    int sales;
    String token;
    String keyword;
    private int category_id;
    private int cate_child_id;
    private int goods_type;

    /**
     * Seven of the nine parameters are int, so two of them passed in the wrong order still compile
     * and land in the wrong fields.
     */
    public GetGoodsListRequest2(int page, int type, int price, int sales, String token, String keyword, int category_id,int cate_child_id,int goods_type) {
        this.page = page;
        this.type = type;
        this.price = price;
        this.sales = sales;
        this.token = token;
        this.keyword = keyword;
        this.category_id = category_id;
        this.cate_child_id = cate_child_id;
        this.goods_type = goods_type;
    }

}
