/*
 * Extends BaseModel with order fields held as text, except myBalance, which is an int defaulting
 * to zero.
 */
package com.torsano.oeshop.models;

import com.torsano.cbase.http.BaseModel;

public class PayCheckOrderModel extends BaseModel{

    public String orderNo;
    public String orderName;
    public String realPayAmount;
    public String totalOrderAmount;
    public int myBalance;
    public String myIntegral;
    public String businessId;
    public String orderStatus;
}
