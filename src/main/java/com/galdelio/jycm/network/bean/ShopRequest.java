/*
 * Holds a shop list query made of location, paging, keyword, category, sort and meter values.
 */
package com.galdelio.jycm.network.bean;

import android.text.TextUtils;

public class ShopRequest {
	/**
	 * A null or empty longitude or latitude keeps its "0" default, so passing "" for longitude
	 * still yields "0". All other arguments are stored unchanged.
	 */
	public ShopRequest(String token, String longitude, String latitude, int page, String keyword, int category_id, int intelligent, int meter) {
		this.token = token;
		this.meter = meter;
		if(!TextUtils.isEmpty(longitude)) {
			this.longitude = longitude;
		}
		if(!TextUtils.isEmpty(latitude)) {
			this.latitude = latitude;
		}
		this.page = page;
		this.keyword = keyword;
		this.category_id = category_id;
		this.intelligent = intelligent;
	}

	private String token;
	String longitude = "0";//	用户当前经度
	String latitude = "0";//	用户当前纬度
	int page;//	分页
	String keyword;//	搜索关键字
	int category_id;//	商圈id
	int intelligent;//	智能排序
	private int meter;

}
