package com.torsano.oeshop.models;

import java.io.Serializable;

/**
 * Serializable holder of eight text values covering order counts, balance, points, gifts and
 * collection. It exposes them through plain accessors and a one-line toString.
 */
public class Wallet implements Serializable{
	
	/**
	 * A fixed id keeps serialized forms readable while it stays unchanged. Changing it makes
	 * instances serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 4702609759724596400L;
	private String payNotBalance;
	private String payShipped;
	private String payReceiveGoods;
	private String payHistory;
	private String myBalance;
	private String myIntegral;
	private String myGift;
	private String myCollection;
	
	@Override
	public String toString() {
		// Null fields print as "null". Pairs are separated by two spaces, except before
		// myCollection, which has one, and the text ends with two trailing spaces.
		return "payNotBalance:" + payNotBalance + "  payShipped:" + payShipped + "  payReceiveGoods:" + payReceiveGoods + "  payHistory:" + payHistory
				+ "  myBalance:" + myBalance + "  myIntegral:" + myIntegral + "  myGift:" + myGift + " myCollection:" + myCollection + "  ";
	}
	public String getPayNotBalance() {
		return payNotBalance;
	}
	public void setPayNotBalance(String payNotBalance) {
		this.payNotBalance = payNotBalance;
	}
	public String getPayShipped() {
		return payShipped;
	}
	public void setPayShipped(String payShipped) {
		this.payShipped = payShipped;
	}
	public String getPayReceiveGoods() {
		return payReceiveGoods;
	}
	public void setPayReceiveGoods(String payReceiveGoods) {
		this.payReceiveGoods = payReceiveGoods;
	}
	public String getPayHistory() {
		return payHistory;
	}
	public void setPayHistory(String payHistory) {
		this.payHistory = payHistory;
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
	public String getMyGift() {
		return myGift;
	}
	public void setMyGift(String myGift) {
		this.myGift = myGift;
	}
	public String getMyCollection() {
		return myCollection;
	}
	public void setMyCollection(String myCollection) {
		this.myCollection = myCollection;
	}
	/**
	 * Static, so callers can read the serialization id without an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	

}
