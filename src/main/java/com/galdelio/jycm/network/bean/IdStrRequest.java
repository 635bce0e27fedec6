/*
 * Extends TokenRequest with a string id, passing the token to the superclass constructor.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.jycm.network.TokenRequest;

public class IdStrRequest extends TokenRequest {
	public IdStrRequest(String token, String id) {
		super(token);
		this.id = id;
	}

	String id;
}
