/*
 * Serializable bean for one order-list row with getters and no setters, so its fields are set only
 * by whatever parses the reply. Amounts mix String and int types, which decides which
 * getReallyPrice overload applies, and the sign-up fields only hold data for activity orders.
 */
package com.torsano.oeshop.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of the order list. Amounts are in fen. orderType is "1" shop, "2" merchant and "3"
 * activity sign-up orders; orderTime is in milliseconds.
 */
public class Order implements Serializable {
    /**
     * Fixed so serialized Orders stay readable when fields are added.
     */
    private static final long serialVersionUID = 6521938421377261740L;

    private String orderId;
    private String orderNo;
    private String orderType;
    private String payStatus;
    private String orderStatus;
    /**
     * Milliseconds as text; TimeUtils.getTimeStr formats it and gives non-numeric text back
     * unchanged.
     */
    private String orderTime;
    private int orderNum;
    /**
     * String amounts in fen go through the String getReallyPrice: "1234" gives "12.34", and empty
     * or null text gives "0.00".
     */
    private String orderAmount;
    private String realPayAmount;
    /**
     * int amounts in fen go through the int getReallyPrice: 150 gives "1.50".
     */
    private int discountAmount;
    private int deliveryCost;
    /**
     * 1 when paid in cash on delivery.
     */
    private int homePay;
    private String servicePhone;
    /**
     * The ArrayList type keeps the field Serializable as declared; it stays null when nothing
     * fills it.
     */
    private ArrayList<OrderBean> orderItemList;
    // sign-up (type "3") orders
    private String activityName;
    private String coverImage;
    private String units;
    /**
     * These stay null on rows where the reply leaves them out, so readers check for null before
     * showing them.
     */
    private String joinCost;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getRealPayAmount() {
        return realPayAmount;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public int getDeliveryCost() {
        return deliveryCost;
    }

    public int getHomePay() {
        return homePay;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public ArrayList<OrderBean> getorderItemList() {
        return orderItemList;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getUnits() {
        return units;
    }

    public String getJoinCost() {
        return joinCost;
    }
}
