/*
 * Checked exception carrying an optional server error code and message; onOrderFailed branches on
 * getErrorCode, where null means no server code was set.
 */
package com.torsano.oepay.core.order;

/**
 * Failure of an order call. The server's error code and message are copied in when the reply
 * could be read; the cause tells what went wrong.
 */
public class PayException extends Exception {
    private static final long serialVersionUID = -5129420880934125781L;

    private String errorCode;
    private String errorMsg;

    public PayException() {
        super();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * The server's message when there is one, else the usual exception message.
     */
    @Override
    public String getMessage() {
        // errorMsg has no getter of its own, so callers read it here; with neither set the result
        // is null, as the no-argument super constructor leaves the message null.
        return errorMsg != null ? errorMsg : super.getMessage();
    }
}
