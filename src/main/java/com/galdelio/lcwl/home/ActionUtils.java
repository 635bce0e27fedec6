/*
 * Both methods check every permission of every group with ContextCompat.checkSelfPermission.
 * hasPermission stops at the first permission not granted, while requestPermission gathers all
 * such permissions into one list and asks for them in a single system request. An empty groups
 * array counts as fully granted and asks for nothing.
 */
package com.galdelio.lcwl.home;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks over groups of permissions (each inner array is one group).
 */
public class ActionUtils {

    /**
     * True when every permission of every group is granted.
     */
    public static boolean hasPermission(Activity activity, String[][] groups) {
        for (String[] group : groups) {
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Asks for the permissions of all groups not yet granted; the answer comes to the activity's
     * onRequestPermissionsResult with requestCode. Asked through the platform call, which takes any
     * int code (the support library's refuses codes above 16 bits). Before Android 6.0 permissions
     * come with the install, so there is nothing to ask.
     */
    public static void requestPermission(Activity activity, int requestCode, String[][] groups) {
        // The list is not deduplicated: groups {CAMERA} and {CAMERA, RECORD_AUDIO} with none
        // granted give [CAMERA, CAMERA, RECORD_AUDIO].
        List<String> missing = new ArrayList<>();
        for (String[] group : groups) {
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        // When nothing is missing, no request is made, so onRequestPermissionsResult is not called
        // for this code.
        if (!missing.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }
}
