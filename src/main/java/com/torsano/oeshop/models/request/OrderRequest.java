package com.torsano.oeshop.models.request;

public class OrderRequest {

    /**
     * Pairs an xid with a numeric order id, both set here.
     */
    public OrderRequest(String xid, int orderId){
        this.xid = xid;
        this.orderId = orderId;
    }

    public String xid;
    public int orderId;
}
