/*
 * Abstract subclass of BaseSafeHandler that only passes the constructor's object on to the parent
 * constructor.
 */
package com.torsano.lib.helper;

import com.galdelio.mhg.address.BaseSafeHandler;

/**
 * The weakly-bound handler of the shop and order screens; it is the app's BaseSafeHandler.
 */
public abstract class SafeHandler<T> extends BaseSafeHandler<T> {

    public SafeHandler(T obj) {
        super(obj);
    }
}
