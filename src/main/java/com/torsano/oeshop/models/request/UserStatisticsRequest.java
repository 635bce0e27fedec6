package com.torsano.oeshop.models.request;

/**
 * Holds xid and unitId, both set by the only constructor.
 */
public class UserStatisticsRequest {
	
	public UserStatisticsRequest(String xid, String unitId){
		this.xid = xid;
		this.unitId = unitId;
	}
	public String xid;
	public String unitId;
}
