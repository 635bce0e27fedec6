package com.torsano.oeshop.models.request;

/**
 * Holds parameters for a paged order query. The constructor sets all five public fields, including
 * page number and page size.
 */
public class MyOrderListRequest {

    public MyOrderListRequest(String xid, String unitId, String orderStatus, int pageNumber, int pageSize){
        this.xid = xid;
        this.unitId = unitId;
        this.orderStatus = orderStatus;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
    public String xid;
    public String unitId;
    public String orderStatus; //订单状态
    public int pageNumber;
    public int pageSize;
}
