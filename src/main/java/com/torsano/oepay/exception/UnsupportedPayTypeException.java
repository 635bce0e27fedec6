/*
 * Checked exception named for an unsupported pay type, with no-argument, message and cause
 * constructors like the other exceptions in this package.
 */
package com.torsano.oepay.exception;

public class UnsupportedPayTypeException extends Exception {
    private static final long serialVersionUID = -6400217059048598746L;

    public UnsupportedPayTypeException() {
        super();
    }

    public UnsupportedPayTypeException(String detailMessage) {
        super(detailMessage);
    }

    public UnsupportedPayTypeException(Exception e) {
        super(e);
    }

}
