/*
 * Gives access to one cache folder under the app's cache directory: get makes the folder if needed
 * and wraps its path.
 */
package com.galdelio.framework.data;

import android.content.Context;

import java.io.File;

/**
 * Small file cache kept in the "ACache" folder of the app's cache directory, which the system may
 * clear when it needs space.
 */
public class ACache {

    private static final String CACHE_DIR = "ACache";

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
    }

    /**
     * The folder is created if it is missing.
     */
    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            // The result of mkdirs is ignored, and an ACache is returned for the path either way.
            dir.mkdirs();
        }
        // A new instance on every call; instances share only the folder on disk.
        return new ACache(dir);
    }
}
