// Stand-in for the WeChat open SDK's WXAPIFactory: the handle it creates answers as if the WeChat
// app were not installed, so the app shows its own "install WeChat" hint and sends nothing.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    /**
     * appId and checkSignature are ignored here; the SDK keeps the app id for registering and
     * checks the caller's signature when asked to.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return false;
            }

            @Override
            public boolean registerApp(String appId) {
                return false;
            }

            @Override
            public boolean sendReq(PayReq req) {
                return false;
            }
        };
    }
}
