/*
 * Collects the values for an order submission: token, remark, goods and payment types, address id,
 * real name, ID card and goods list.
 */
package com.galdelio.jycm.network.bean;

import java.util.List;

public class Submit_orderRequest {
		/**
		 * The goods list is kept by reference, and the parameter order differs from the field
		 * order, so match argument positions against this signature when calling.
		 */
		public Submit_orderRequest(String token, String remark, int goods_type, int type, int address_id,String realName,String idCard, List<GoodsData> data) {
		this.realName = realName;
		this.idCard = idCard;
		this.token = token;
		this.remark = remark;
		this.goods_type = goods_type;
		this.type = type;
		this.address_id = address_id;
		this.data = data;
	}
	String token;
	String remark;
	int goods_type;//商品类型 0-普通商品 1-直供商品
	int type;//支付方式 1-微信 2-支付宝 3-钱包
	int address_id;
	String realName;
	String idCard;
	List<GoodsData> data;
}
