/*
 * Abstract pay callback whose parseData ignores the raw result and returns an empty PayRespond.
 */
package com.torsano.oepay.core.pay;

import com.torsano.oepay.core.PayRespond;

public abstract class UnionPayCallback extends AbsPayCallback {
    @Override
    protected PayRespond parseData(Object data) {
        return new PayRespond();
    }
}
