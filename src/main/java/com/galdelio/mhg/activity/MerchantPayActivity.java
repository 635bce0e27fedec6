package com.galdelio.mhg.activity;

/**
 * The merchant fee payment screen under its other name: the injection graph and PayProxy
 * (exteriorPay's "merchantPayActivity") know it as MerchantPayActivity, while the screens start
 * MerchantChargePayActivity, whose layout is activity_merchant_pay. Same extras ("id" of the
 * package, "money"), same behaviour.
 */
public class MerchantPayActivity extends MerchantChargePayActivity {
}
