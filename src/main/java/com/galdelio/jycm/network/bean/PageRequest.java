/*
 * Holds a token, a page number and a private type, all set by the constructor.
 */
package com.galdelio.jycm.network.bean;

public class PageRequest {
	public PageRequest(String token, int page, int type) {
		this.token = token;
		this.page = page;
		this.type = type;
	}

	String token;
	int page;
	private int type;
}
