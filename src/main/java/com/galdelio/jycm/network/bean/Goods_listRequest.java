/*
 * Carries the page, type, price and sales sort codes, a keyword and a token for a goods list
 * query.
 */
package com.galdelio.jycm.network.bean;

public class Goods_listRequest {
    int page;
    int type;
    int price;//	int	0-1价格从低到高2-价格从高到低
    int sales;//	int	0-1销量从高到低2-销量从低到高
    String keyword;//	string	搜索关键字
    String token;

    /**
     * Sort codes are stored as given, and nothing checks them against the ranges noted on the
     * fields.
     */
    public Goods_listRequest(int page, int type, int price, int sales, String keyword, String token) {
        this.page = page;
        this.type = type;
        this.price = price;
        this.sales = sales;
        this.keyword = keyword;
        this.token = token;
    }
}
