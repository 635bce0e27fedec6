/*
 * Carries a token, opinion content and an image string, each copied from the constructor.
 */
package com.galdelio.jycm.network.bean;

public class OpinionRequest {

	String token;

	public OpinionRequest(String token, String content, String img) {
		this.token = token;
		this.content = content;
		this.img = img;
	}

	String content;
	String img;

}
