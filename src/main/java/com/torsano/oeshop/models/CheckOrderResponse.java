/*
 * Plain data holder for an order's number, name, pay and original amounts, merchant id, and the
 * balance and points applied, which default to zero.
 */
package com.torsano.oeshop.models;

public class CheckOrderResponse {

	private String orderNo;
	private String orderName;
	private int realPayAmount;
	private int totalOrderAmount; // 商品原价
	private int myBalance = 0;    //使用的余额
	private int myIntegral = 0;	  //使用的积分
	private String businessId;    //商家Id
	
	public String getBusinessId() {
		return businessId;
	}
	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}
	public int getMyBalance() {
		return myBalance;
	}
	public void setMyBalance(int myBalance) {
		this.myBalance = myBalance;
	}
	public int getMyIntegral() {
		return myIntegral;
	}
	public void setMyIntegral(int myIntegral) {
		this.myIntegral = myIntegral;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String getOrderName() {
		return orderName;
	}
	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}
	/**
	 * The stored int is widened on read, so a stored 1999 comes back as 1999.0, while the setter
	 * still takes an int.
	 */
	public double getRealPayAmount() {
		return realPayAmount;
	}
	public void setRealPayAmount(int realPayAmount) {
		this.realPayAmount = realPayAmount;
	}
	/**
	 * Same widening as getRealPayAmount: the setter takes an int, the getter returns it as a
	 * double.
	 */
	public double getTotalOrderAmount() {
		return totalOrderAmount;
	}
	public void setTotalOrderAmount(int totalOrderAmount) {
		this.totalOrderAmount = totalOrderAmount;
	}
	
}
