/*
 * Carries an id, a payment type and a token, all fixed by the constructor and stored without
 * checks.
 */
package com.galdelio.jycm.network.bean;

public class Business_create_orderRequest {

    int id;
    int pay_type;
    String token;

    public Business_create_orderRequest(int id, int pay_type, String token) {
        this.id = id;
        this.pay_type = pay_type;
        this.token = token;
    }
}
