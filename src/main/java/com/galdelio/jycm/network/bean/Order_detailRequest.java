/*
 * Identifies one order by its id and goods type, together with a token, all fixed at construction.
 */
package com.galdelio.jycm.network.bean;

public class Order_detailRequest {

	String token;
	int goods_type;
	int order_id;

	public Order_detailRequest(String token, int goods_type, int order_id) {
		this.token = token;
		this.goods_type = goods_type;
		this.order_id = order_id;
	}

}
