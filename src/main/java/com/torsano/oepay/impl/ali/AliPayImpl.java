/*
 * Alipay channel that builds the SDK's PayTask for the request's activity and calls payV2 with the
 * order info. AliPayCallback reads the map that payV2 returns.
 */
package com.torsano.oepay.impl.ali;

import com.alipay.sdk.app.PayTask;
import com.torsano.oepay.core.pay.IPay;
import com.torsano.oepay.core.pay.PayRequest;

public class AliPayImpl implements IPay {
    @Override
    public Object pay(PayRequest request) {
        PayTask alipay = new PayTask(request.getActivity());
        return alipay.payV2(request.getOrderInfo(), true);
    }
}
