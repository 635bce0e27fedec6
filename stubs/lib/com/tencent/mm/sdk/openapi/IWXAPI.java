// Stand-in for the WeChat open SDK's IWXAPI (com.tencent.mm.sdk.openapi): the handle the app uses to
// talk to the WeChat app, which is never installed here.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean registerApp(String appId);

    boolean sendReq(PayReq req);
}
