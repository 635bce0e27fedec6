/*
 * Result code with optional msg and memo, built by OEPayActivity for each outcome and put into the
 * result intent; implementing Serializable is what lets it travel as an intent extra.
 */
package com.torsano.oepay.core;

import java.io.Serializable;

/**
 * Outcome of one payment, handed back to the caller as the "pay_respond" extra. The result code
 * follows Alipay's: "9000" paid, "8000" being checked, "4000" failed or cancelled, "-1" not
 * authorised.
 */
public class PayRespond implements Serializable {

    /**
     * Fixed so a serialized respond stays readable when fields are added.
     */
    private static final long serialVersionUID = -2398540254631473530L;

    private String resultCode;
    private String msg;
    private String memo;

    /**
     * The no-argument form leaves all three fields null.
     */
    public PayRespond() {
    }

    public PayRespond(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * msg carries the failure text, such as an exception message, and may be null.
     */
    public PayRespond(String resultCode, String msg) {
        this.resultCode = resultCode;
        this.msg = msg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
