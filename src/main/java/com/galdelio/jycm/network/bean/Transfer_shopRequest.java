/*
 * Carries a number string, a password, a shop id as a string, a token and a balance type, all
 * stored as given.
 */
package com.galdelio.jycm.network.bean;

public class Transfer_shopRequest {

    String number;
    String password;
    String shop_id;
    String token;
    int type;//赠送余额余额类型 1-当前充值余额 2-当前赠送余额

    public Transfer_shopRequest(String number, String password, String shop_id, String token, int type) {
        this.number = number;
        this.password = password;
        this.shop_id = shop_id;
        this.token = token;
        this.type = type;
    }
}
