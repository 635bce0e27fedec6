package com.torsano.oeshop.models.request;

/**
 * Holds xid, order id and an optional order number in private fields with no accessors.
 */
public class ShopOrderDetailRequest {
    public ShopOrderDetailRequest(String xid, int orderId, String orderNo){
        this.xid = xid;
        this.orderId = orderId;
        this.orderNo = orderNo;
    }
    /**
     * Leaves orderNo null.
     */
    public ShopOrderDetailRequest(String xid, int orderId){
        this.xid = xid;
        this.orderId = orderId;
    }
    private String xid;
    private int orderId;
    private String orderNo;
}
