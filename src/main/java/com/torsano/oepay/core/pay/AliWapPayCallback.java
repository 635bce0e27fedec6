/*
 * Abstract pay callback whose parseData ignores its input and returns an empty PayRespond.
 */
package com.torsano.oepay.core.pay;

import com.torsano.oepay.core.PayRespond;

public abstract class AliWapPayCallback extends AbsPayCallback {
    @Override
    protected PayRespond parseData(Object data) {
        return new PayRespond();
    }
}
