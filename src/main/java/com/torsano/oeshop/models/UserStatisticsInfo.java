package com.torsano.oeshop.models;

import java.io.Serializable;

/**
 * Serializable holder of four int order counts, balance and points as text, and an int gift count,
 * all read and written through plain accessors.
 */
public class UserStatisticsInfo implements Serializable{
	
	private int notPayOrderNum;       //未支付
	private int notShippedOrderNum;   // 未发货
	private int notReceiveOrderNum;   // 未收货
	private int historyOrderNum;      // 历史订单
	private String myBalance;         // 余额
	private String myIntegral;        // 积分
	private int myGift;               //我的礼物
	
	/**
	 * Accessor names differ from the fields. PayNotBalance reads and writes notPayOrderNum, and
	 * PayShipped, PayReceiveGoods and PayHistory map onto notShippedOrderNum, notReceiveOrderNum
	 * and historyOrderNum in turn.
	 */
	public int getPayNotBalance() {
		return notPayOrderNum;
	}
	public void setPayNotBalance(int notPayOrderNum) {
		this.notPayOrderNum = notPayOrderNum;
	}
	public int getPayShipped() {
		return notShippedOrderNum;
	}
	public void setPayShipped(int notShippedOrderNum) {
		this.notShippedOrderNum = notShippedOrderNum;
	}
	public int getPayReceiveGoods() {
		return notReceiveOrderNum;
	}
	public void setPayReceiveGoods(int notReceiveOrderNum) {
		this.notReceiveOrderNum = notReceiveOrderNum;
	}
	public int getPayHistory() {
		return historyOrderNum;
	}
	public void setPayHistory(int historyOrderNum) {
		this.historyOrderNum = historyOrderNum;
	}
	public String getMyBalance() {
		return myBalance;
	}
	public void setMyBalance(String myBalance) {
		this.myBalance = myBalance;
	}
	public String getMyIntegral() {
		return myIntegral;
	}
	public void setMyIntegral(String myIntegral) {
		this.myIntegral = myIntegral;
	}

	public int getMyGift() {
		return myGift;
	}
	public void setMyGift(int myGift) {
		this.myGift = myGift;
	}
	
	

}
