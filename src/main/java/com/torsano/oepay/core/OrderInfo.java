/*
 * Serializable holder for one order's fields, with every value kept as a String, including money,
 * points, ratio and status. Values go in through the setters and come out through the getters, and
 * this class never parses or validates them. orderId and orderPoints start as "0.0", and every
 * other field starts as null. toString builds a brace-delimited summary for logging.
 */
package com.torsano.oepay.core;

import java.io.Serializable;

public class OrderInfo implements Serializable{

	/**
	 * Fixed UID: serialized instances stay readable across builds as long as this value matches,
	 * and changing it breaks deserialization of instances written earlier.
	 */
	private static final long serialVersionUID = -7083192426185140400L;
	private String xid;
    private String account;
    private String orderNo;
    /**
     * Default used until setOrderId is called; the setter can replace it with any value, null
     * included.
     */
    private String orderId ="0.0";
    private String payOrderId;
    private String totalOrderMoney;
    /**
     * Same "0.0" default as orderId, replaceable through setOrderPoints.
     */
    private String orderPoints ="0.0";
    private String businessId;
    private String orderName;
    private String userBalance;
    private String userPoints;
    private String ratio;
    private String areaId;
    private String receiveStatus;
    private String note;

    private String payUserId;


    public String getPayUserId() {
        return payUserId;
    }

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTotalOrderMoney() {
        return totalOrderMoney;
    }

    public void setTotalOrderMoney(String totalOrderMoney) {
        this.totalOrderMoney = totalOrderMoney;
    }

    public String getOrderPoints() {
        return orderPoints;
    }

    public void setOrderPoints(String orderPoints) {
        this.orderPoints = orderPoints;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(String userPoints) {
        this.userPoints = userPoints;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Leaves out payOrderId, payUserId, userId, note and apiUrl, and prints unset fields as
     * "null".
     */
    @Override
    public String toString() {
        return "{ xid:" + xid
                + ",account:" + account
                + ",orderNo:" + orderNo
                + ",orderId:" + orderId
                + ",totalOrderMoney："+ totalOrderMoney
                + ",orderPoints:" + orderPoints
                + ",businessId："+ businessId
                + ",orderName："+ orderName
                + ",userBalance:"+userBalance
                + ",userPoints:"+ userPoints
                + ",ratio:" + ratio
                + ",areaId:"+ areaId
                + ",receiveStatus:"+receiveStatus
                + "}";
    }
    
    /**
     * pay url
     */
    private String apiUrl;
    
    /**
     * 接口url
     * @return
     */
    public String getApiUrl() {
		return apiUrl;
	}

	/**
	 * Stored exactly as given; nothing in this class appends a path to it.
	 */
	public void setApiUrl(String apiUrl) {
		this.apiUrl = apiUrl;
	}

	public String getBusinessId() {
		return businessId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	/**
	 * Backed by the userId field declared further down; Java allows a field to be declared after
	 * the methods that use it.
	 */
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

    /**
     * Declared among the accessors rather than with the other fields; it is still an ordinary
     * instance field.
     */
    private String userId;  //本地客户端用来标识购买人

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

}
