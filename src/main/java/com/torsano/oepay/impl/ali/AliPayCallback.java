/*
 * Converts the map returned by the Alipay SDK into a PayRespond, copying its resultStatus, result
 * and memo entries.
 */
package com.torsano.oepay.impl.ali;

import com.torsano.oepay.core.PayRespond;
import com.torsano.oepay.core.pay.AbsPayCallback;

import java.util.HashMap;

public abstract class AliPayCallback extends AbsPayCallback {
    @Override
    public PayRespond parseData(Object data) {
        PayRespond ret = null;

        // Any other input, including null, gives null, and PayTask then passes that null to
        // onSucceed.
        if (data instanceof HashMap) {
            ret = new PayRespond();
            HashMap<String, String> map = (HashMap<String, String>)data;
            ret.setResultCode(map.get("resultStatus"));
            ret.setMsg(map.get("result"));
            ret.setMemo(map.get("memo"));
        }

        return ret;
    }

    private String gatValue(String content, String key) {
        // Example: content "a=1;result={x}" with key "result" gives "x". The text starts after
        // "result={" at index 12 and runs up to the last "}" at index 13.
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(),
                content.lastIndexOf("}"));
    }
}
