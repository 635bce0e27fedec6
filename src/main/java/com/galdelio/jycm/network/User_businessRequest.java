/*
 * Pairs a business type with the token; the constructor takes type first, unlike the token-first
 * requests.
 */
package com.galdelio.jycm.network;

/**
 * Request body of get_user_business: the business type and the token.
 */
public class User_businessRequest {
    private int type;
    private String token;

    public User_businessRequest(int type, String token) {
        this.type = type;
        this.token = token;
    }
}
