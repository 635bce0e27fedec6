/*
 * Carries a token, a recharge type and an amount as strings, plus an int payment type, all stored
 * unchecked.
 */
package com.galdelio.jycm.network.bean;

public class RechargeRequest {

    public RechargeRequest(String token, String goods_type, String money, int type) {
        this.token = token;
        this.goods_type = goods_type;
        this.money = money;
        this.type = type;
    }

    String token;
    String goods_type;//充值类型 1-钱包充值 2-钱包赠送
    String money;
    int type;//支付类型 1-微信支付 2-支付宝 3-钱包
}
