/*
 * Keeps either a context or a fragment, never both, and picks the one to show messages on when it
 * is asked, so callers must check for null.
 */
package com.galdelio.framework.rxjava;

import android.content.Context;
import android.support.v4.app.Fragment;

import io.reactivex.functions.Consumer;

/**
 * What BaseConsumer and ThrowableConsumer share: the screen that made the request, given as a
 * context or as a fragment, to show messages on.
 */
abstract class ContextConsumer<T> implements Consumer<T> {

    private final Context mContext;

    /**
     * Null when built from a context; whichever of the two fields is non-null decides what
     * messageContext returns.
     */
    private final Fragment mFragment;

    ContextConsumer(Context context) {
        mContext = context;
        mFragment = null;
    }

    ContextConsumer(Fragment fragment) {
        mContext = null;
        mFragment = fragment;
    }

    /**
     * A fragment's activity is looked up now, so a fragment detached meanwhile gives null.
     */
    Context messageContext() {
        return mFragment != null ? mFragment.getActivity() : mContext;
    }
}
