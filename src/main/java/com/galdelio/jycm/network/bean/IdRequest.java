/*
 * Adds a private int id on top of the token passed up to TokenRequest.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.jycm.network.TokenRequest;

public class IdRequest extends TokenRequest {
	public IdRequest(String token, int id) {
		super(token);
		this.id = id;
	}

	private int id;
}
