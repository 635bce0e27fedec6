/*
 * Walks the internal cache folder and, when external storage is mounted, the external one, either
 * summing file lengths recursively or deleting contents depth-first. Sizes are formatted in steps
 * of 1024 with two decimals.
 */
package com.galdelio.lckjlib.setting;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Measures and empties the app's cache folders (internal, and external when mounted).
 */
public class DataCleanManager {

    /**
     * Cache size for the settings screen, e.g. "0K", "512.00K", "3.25M", "1.10G".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir may give null; getFolderSize then counts 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes everything under dir, keeping dir itself.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles gives null on an I/O error, which skips the folder.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children go first, because a folder can be deleted only when empty; failed
                // deletes are ignored.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A missing path counts as 0 bytes; a plain file counts its length.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long bytes) {
        if (bytes == 0) {
            return "0K";
        }
        // E.g. 3407872 bytes is 3328K, which is past 1024, so it shows as 3.25M; 500 bytes show as
        // 0.49K.
        double kilo = bytes / 1024d;
        if (kilo < 1024) {
            return scale(kilo) + "K";
        }
        double mega = kilo / 1024d;
        if (mega < 1024) {
            return scale(mega) + "M";
        }
        return scale(mega / 1024d) + "G";
    }

    private static String scale(double value) {
        // new BigDecimal(double) takes the exact binary value before rounding half up;
        // toPlainString avoids exponent form.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
