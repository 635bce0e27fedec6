/*
 * Bundles a token, a goods type and a goods list. The constructor's type argument fills
 * goods_type, and good fills data.
 */
package com.galdelio.jycm.network.bean;

import java.util.List;

public class JiesuanRequest {
	public JiesuanRequest(String token, int type, List<GoodsData> good) {
		this.goods_type = type;
		this.token = token;
		this.data = good;
	}

	String token;
	int goods_type;
	List<GoodsData> data;
}
