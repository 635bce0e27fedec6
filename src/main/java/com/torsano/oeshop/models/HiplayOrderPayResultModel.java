/*
 * Extends BaseModel with a numeric join status and a text order status.
 */
package com.torsano.oeshop.models;

import com.torsano.cbase.http.BaseModel;

public class HiplayOrderPayResultModel extends BaseModel {
    public int joinStatus;
    public String orderStatus;

}
