/*
 * Keeps a process-wide static map of weak references, keyed by a chosen string or by a class's
 * full name. Subclasses can reuse an object while others hold it, without keeping it alive
 * themselves.
 */
package com.galdelio.framework.dagger.modules;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BaseModule {

    private static final Map<String, WeakReference<Object>> sInstances = new HashMap<>();

    protected static void weakReferenceInstance(String key, Object instance) {
        sInstances.put(key, new WeakReference<>(instance));
    }

    protected static <T> void weakReferenceInstance(T instance, Class<T> clazz) {
        sInstances.put(clazz.getName(), new WeakReference<>(instance));
    }

    protected static <T> T getReferenceInstance(Class<T> clazz) {
        WeakReference<Object> weakReference = sInstances.get(clazz.getName());
        // Returns null when nothing was stored and when the object has been collected. The cleared
        // entry stays in the map until the same key is stored again.
        if (weakReference != null && weakReference.get() != null) {
            return (T) weakReference.get();
        }
        return null;
    }

    protected static <T> T getReferenceInstance(String key, Class<T> clazz) {
        WeakReference<Object> weakReference = sInstances.get(key);
        if (weakReference != null && weakReference.get() != null) {
            return (T) weakReference.get();
        }
        return null;
    }

}
