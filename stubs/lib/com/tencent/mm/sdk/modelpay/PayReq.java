// Stand-in for the WeChat open SDK's PayReq (com.tencent.mm.sdk.modelpay): the fields of a WeChat
// payment request and the SDK's check that none of them is empty.
package com.tencent.mm.sdk.modelpay;

import android.text.TextUtils;

public class PayReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    public boolean checkArgs() {
        return !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(partnerId)
                && !TextUtils.isEmpty(prepayId) && !TextUtils.isEmpty(nonceStr)
                && !TextUtils.isEmpty(timeStamp) && !TextUtils.isEmpty(packageValue)
                && !TextUtils.isEmpty(sign);
    }
}
