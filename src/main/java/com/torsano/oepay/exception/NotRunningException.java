/*
 * Checked exception that the tasks give to onFailure, in place of the result, when the activity is
 * null or finishing at completion.
 */
package com.torsano.oepay.exception;

public class NotRunningException extends Exception {
    private static final long serialVersionUID = 2993592592897913321L;

    public NotRunningException() {
        super();
    }

    public NotRunningException(String detailMessage) {
        super(detailMessage);
    }

    public NotRunningException(Exception e) {
        super(e);
    }
}
