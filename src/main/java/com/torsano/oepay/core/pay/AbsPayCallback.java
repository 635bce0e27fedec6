/*
 * Adds to pay callbacks a hook that turns a channel's raw result into a PayRespond.
 */
package com.torsano.oepay.core.pay;

import com.torsano.oepay.core.PayRespond;

public abstract class AbsPayCallback implements IPayCallback {
    protected abstract PayRespond parseData(Object data);
}
