/*
 * String constants shared by the payment module: endpoint names that OrderHelper joins after the
 * API base URL and PAYCENTER, the result status for a finished order, field keys read from WX
 * responses, and a broadcast action name.
 */
package com.torsano.oepay.config;

/**
 * oepay config 定义接口常量
 */
public class OEConfig {

    /**
	 * 微信appid
	 */
	public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * TAG
     */
    public static final String TAG = "EPay";


    /**
     *  PayCenter接口
     */

    //订单生成接口(后台获取参数)
    public static final String INNER_ORDER="addPaymentRecordInner";

    //生活缴费订单接口
    public static final String LIFEPAY_ORDER="addYueLife";

    //银联支付接口
    public static final String UNION_ORDER="addUnionPayClient";

    //微信支付接口
    public static final String WX_ORDER="addWXpayClient";

    //支付宝支付接口
    public static final String ALI_ORDER="addPaymentRecordClient";

    //支付宝wap支付接口
    public static final String ALIWAP_ORDER="addPaymentRecord";

    //订单状态变更
    public static final String ORDER_FINISH = "3";    //订单完成状态

    public static final String PAYCENTER = "app/payment/";

    /**
     * 创建订单接口
     */
    public static final String PAY_ORDER = "addPaymentRecordInner";
    /**
     * PAY_ORDER holds the same value as INNER_ORDER.
     */
    public static final String OrderDetail = "getPayOrderDetail";

    /**
     * 微信支付，微信返回错误码字段
     */
    public static final String WX_ERR_CODE = "errCode";

    /**
     * 微信支付，微信返回错误Str字段
     */
    public static final String WX_ERR_STR = "errStr";


    /**
     * 注册微信获取code广播监听
     */
    public static final String ACTION_WX_RESPONE = "com.torsano.ACTION_WX_RESPONE";


}
