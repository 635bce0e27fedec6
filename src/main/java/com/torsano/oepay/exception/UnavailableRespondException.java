/*
 * Checked exception returned by OrderTask and PayTask when there is nothing usable to parse: empty
 * order text, a null pay result, or no callback.
 */
package com.torsano.oepay.exception;

public class UnavailableRespondException extends Exception {
    private static final long serialVersionUID = 2993592592897913321L;

    public UnavailableRespondException() {
        super();
    }

    public UnavailableRespondException(String detailMessage) {
        super(detailMessage);
    }

    public UnavailableRespondException(Exception e) {
        super(e);
    }
}
