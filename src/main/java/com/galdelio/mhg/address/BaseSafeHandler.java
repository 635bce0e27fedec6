/*
 * Dispatches messages to subclasses only while a weakly held object is still reachable, so the
 * handler never keeps it alive.
 */
package com.galdelio.mhg.address;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class BaseSafeHandler<T> extends Handler {
    WeakReference<T> mObj;

    public BaseSafeHandler(T obj){
        mObj = new WeakReference<T>(obj);
    }

    public T getObj(){
        return mObj.get();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages that arrive after the object has been collected are dropped here.
        if(!isObjectExist()){return;}
        handlerMessageAction(msg);
    }

    public boolean isObjectExist(){
        return mObj != null && mObj.get()!= null;
    }

    public abstract void handlerMessageAction(Message msg);
}
