/*
 * Holds a token, a list type, a goods type and a page number for an order list query.
 */
package com.galdelio.jycm.network.bean;

public class Order_listRequest {

	String token;
	int type;
	int goods_type;
	int page;

	public Order_listRequest(String token, int type, int goods_type, int page) {
		this.token = token;
		this.type = type;
		this.goods_type = goods_type;
		this.page = page;
	}

}
