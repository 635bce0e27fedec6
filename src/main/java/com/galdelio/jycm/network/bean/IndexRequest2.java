/*
 * Holds a type, an int cid and a token, all set by the constructor.
 */
package com.galdelio.jycm.network.bean;

public class IndexRequest2 {
	public IndexRequest2(int type, int cid, String token) {
		this.type = type;
		this.cid = cid;
		this.token = token;
	}

	int type;
	int cid;
	String token;
}
