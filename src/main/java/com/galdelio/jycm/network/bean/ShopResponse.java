/*
 * Extends HttpResponse with a list of DataBean entries. Each DataBean carries shop fields plus two
 * nested lists: subcategory beans in data and further DataBean entries in data2. The getters for
 * the top-level list and for data2 swap a null list for an empty one, so callers can iterate
 * without null checks. Coordinates are kept as strings and converted to double on demand, falling
 * back to 0.0.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;
import com.galdelio.jycm.network.SubcategoryListBean;

import java.util.ArrayList;
import java.util.List;

public class ShopResponse extends HttpResponse {

	private List<DataBean> data;

	/**
	 * Replaces a null list with a new empty ArrayList and keeps it, so repeated calls return the
	 * same instance and additions made through it persist.
	 */
	public List<DataBean> getData() {
		if(data == null){
			data = new ArrayList<>();
		}
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	/**
	 * A shop entry whose own fields sit beside a subcategory list and a list of nested DataBean
	 * entries, so entries can nest inside one another.
	 */
	public static class DataBean {

		/**
		 * Initialized at declaration and has no setter. getHomeCategoryData hands back this same
		 * list rather than a copy.
		 */
		ArrayList<SubcategoryListBean.DataBean.SubcategoryBean> data = new ArrayList<>();
		
		public ArrayList<SubcategoryListBean.DataBean.SubcategoryBean> getHomeCategoryData(){
			return data;
		}
		
		private ArrayList<DataBean> data2;//	推荐店铺列表
		/**
		 * Follows the same lazy empty-list rule as getData, so setData2(null) is undone by the
		 * next call.
		 */
		public ArrayList<DataBean> getData2(){
			if(data2 == null){
				data2 = new ArrayList<>();
			}
			return data2;
		}
		
		public void setData2(ArrayList<DataBean> data2){
			this.data2 = data2;
		}
		
		private String vedioUrl;
		private String category_name;

		private int id;
		private String shop_pic;
		private String shop_name;
		private String shop_address;
		private String longitude;
		private String latitude;
		private String discount;
		private String scale;
		private String merchantActivityTitle;
		
		public String getDiscount() {
			return discount;
		}
		public String getScale() {
			return scale;
		}

		public void setScale(String scale) {
			this.scale = scale;
		}

		public void setDiscount(String discount) {
			this.discount = discount;
		}
		
		public String getMerchantActivityTitle() {
			return merchantActivityTitle;
		}

		public void setMerchantActivityTitle(String merchantActivityTitle) {
			this.merchantActivityTitle = merchantActivityTitle;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getShop_pic() {
			return shop_pic;
		}

		public void setShop_pic(String shop_pic) {
			this.shop_pic = shop_pic;
		}

		public String getShop_name() {
			return shop_name;
		}

		public void setShop_name(String shop_name) {
			this.shop_name = shop_name;
		}

		public String getShop_address() {
			return shop_address;
		}

		public void setShop_address(String shop_address) {
			this.shop_address = shop_address;
		}

		public String getLongitude() {
			return longitude;
		}

		/**
		 * Parses the string on each call. "116.4" gives 116.4, while unparsable text logs the
		 * exception and falls back to 0.0, which cannot be told apart from a real zero.
		 */
		public double getLongitudeD(){
			try {
				// A null longitude makes Double.valueOf throw NullPointerException, which this
				// catch also handles.
				return  Double.valueOf(longitude);
			} catch (NumberFormatException | NullPointerException e) {
				e.printStackTrace();
			}
			return 0.0d;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public String getLatitude() {
			return latitude;
		}

		/**
		 * Uses the same parsing and 0.0 fallback as getLongitudeD, including the null case.
		 */
		public double getLatitudeD(){
			try {
				return  Double.valueOf(latitude);
			} catch (NumberFormatException | NullPointerException e) {
				e.printStackTrace();
			}
			return 0.0d;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public void setVedioUrl(String vedioUrl){
			this.vedioUrl = vedioUrl;
		}
		public String getVedioUrl() {
			return vedioUrl;
		}

		public String getCategory_name() {
			return category_name;
		}

		public void setCategory_name(String category_name) {
			this.category_name = category_name;
		}

		/**
		 * Reads data2 directly rather than through getData2, so an unset list prints as null.
		 * Nested entries are rendered by their own toString.
		 */
		@Override
		public String toString() {
			return "DataBean{" +
					"data=" + data +
					", data2=" + data2 +
					", vedioUrl='" + vedioUrl + '\'' +
					", category_name='" + category_name + '\'' +
					", id=" + id +
					", shop_pic='" + shop_pic + '\'' +
					", shop_name='" + shop_name + '\'' +
					", shop_address='" + shop_address + '\'' +
					", longitude='" + longitude + '\'' +
					", latitude='" + latitude + '\'' +
					", discount='" + discount + '\'' +
					", scale='" + scale + '\'' +
					", merchantActivityTitle='" + merchantActivityTitle + '\'' +
					'}';
		}
	}
}
