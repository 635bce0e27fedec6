/*
 * Collects payment inputs. The order id arrives as a string and is parsed to an int here.
 */
package com.galdelio.jycm.network.bean;

public class PayRequest {

    public PayRequest(String token, String password, String order_id, int pay_type, int goods_type){
        this.token = token;
        this.password = password;
        // A non-numeric or null order id such as "12a" is only logged. order_id then keeps its
        // default of 0, and construction still succeeds.
        try {
            this.order_id = Integer.parseInt(order_id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        this.pay_type = pay_type;
        this.goods_type = goods_type;
    }


    String token;
    String password;
    int order_id;
    int pay_type;//支付类型1：钱包余额2：微信支付3：支付宝4：赠送钱包余额 5-免费领取的商品 6-供销通商品
    int goods_type;
}
