/*
 * Bean for one shop order's details, with getters only, so its fields are set by whatever parses
 * the reply. Unlike Order it is not Serializable, holds all amounts as int fen and the pay and
 * ship times as long, and nests the receiver address as its own type.
 */
package com.torsano.oeshop.models;

import java.util.List;

/**
 * Details of one shop order. Amounts are in fen; shippingTime, payTime and timeNow are in
 * milliseconds (0 when not shipped or not paid), orderTime is milliseconds as a string. status is
 * the tab the order belongs to: 1 to pay, 2 to ship, 3 to receive, 4 finished.
 */
public class ShopOrderDetailResponse {

    private String status;
    private String orderStatus;
    private String orderNo;
    /**
     * Text, unlike payTime; TimeUtils.getTimeStr formats it and gives non-numeric text back
     * unchanged.
     */
    private String orderTime;
    /**
     * Pass straight to TimeUtils.getDateByLongByPattern; check for 0 first, since formatting 0
     * shows the 1970 epoch instead of an unset time.
     */
    private long payTime;
    private long shippingTime;
    /**
     * Lets elapsed time be worked out from reply values alone: timeNow 90000 and payTime 30000
     * give 60000 ms, one minute.
     */
    private long timeNow;
    private String merchantName;
    private String servicePhone;
    private String remark;
    private String expressCompany;
    private String waybillNum;
    private String couponsType;
    private String couponsForm;
    /**
     * "1" cash on delivery, "0" paid online.
     */
    private String homePay;
    private int orderNum;
    /**
     * int fen for the int getReallyPrice: an orderAmount of 1999 gives "19.99".
     */
    private int orderAmount;
    private int realPayAmount;
    private int discountAmount;
    private int deliveryCost;
    /**
     * null when the reply has no address object; the item list below stays null the same way.
     */
    private ReceiverAddress receiverAddress;
    private List<OrderBean> orderItemList;

    public String getStatus() {
        return status;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public long getShippingTime() {
        return shippingTime;
    }

    public long getTimeNow() {
        return timeNow;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getWaybillNum() {
        return waybillNum;
    }

    public String getCouponsType() {
        return couponsType;
    }

    public String getCouponsForm() {
        return couponsForm;
    }

    public String getHomePay() {
        return homePay;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public int getRealPayAmount() {
        return realPayAmount;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public int getDeliveryCost() {
        return deliveryCost;
    }

    public ReceiverAddress getReceiverAddress() {
        return receiverAddress;
    }

    public List<OrderBean> getorderItemList() {
        return orderItemList;
    }

    /**
     * Static nested, so it can be created without an outer instance when the reply is parsed; its
     * fields have getters only.
     */
    public static class ReceiverAddress {
        private String receiveName;
        private String phone;
        private String address;

        public String getReceiveName() {
            return receiveName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
