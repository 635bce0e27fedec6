/*
 * Each request code maps to a fixed permission list. checkPermisson asks only for those still
 * missing and parks the listener under the code. onRequestPermissionsResult, which the screen must
 * forward, then looks the listener up, removes it and reports the combined result. If nothing is
 * missing, the listener is answered at once.
 */
package com.galdelio.lckjlib.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions behind a request code and reports the outcome to a listener:
 * code 0 is location (nearby merchants, map picker), code 8 is the camera (QR scanning). Each
 * screen keeps its own manager, and the screen forwards onRequestPermissionsResult here.
 */
public class PermissionManager {

    /**
     * One waiting listener per code; asking again with the same code before an answer replaces it.
     */
    private final SparseArray<OnPermissionListener> mListeners = new SparseArray<>();

    public interface OnPermissionListener {
        void onPermissionCheckResult(boolean granted, int requestCode);
    }

    public void checkPermisson(Activity activity, int requestCode, OnPermissionListener listener) {
        String[] missing = missing(activity, requestCode);
        if (missing.length == 0) {
            // Answered synchronously, before checkPermisson returns, and nothing is stored.
            listener.onPermissionCheckResult(true, requestCode);
            return;
        }
        mListeners.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, missing, requestCode);
    }

    public void checkPermisson(Fragment fragment, int requestCode, OnPermissionListener listener) {
        // The fragment must be attached for getActivity(); asking through the fragment routes the
        // answer to the fragment's own onRequestPermissionsResult.
        String[] missing = missing(fragment.getActivity(), requestCode);
        if (missing.length == 0) {
            listener.onPermissionCheckResult(true, requestCode);
            return;
        }
        mListeners.put(requestCode, listener);
        fragment.requestPermissions(missing, requestCode);
    }

    /**
     * Called by the screen with the system's answer; the waiting listener hears granted only when
     * every asked permission was granted.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        OnPermissionListener listener = mListeners.get(requestCode);
        // Unknown codes and codes already answered are ignored.
        if (listener == null) {
            return;
        }
        // Removed before the callback, so the listener may ask again under the same code.
        mListeners.remove(requestCode);
        // An empty result, as when the request is interrupted, counts as denied; location with
        // [granted, denied] also gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        listener.onPermissionCheckResult(granted, requestCode);
    }

    private static String[] missing(Context context, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissionsOf(requestCode)) {
            // Only missing permissions are requested, e.g. just fine location when coarse is
            // already granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    private static String[] permissionsOf(int requestCode) {
        switch (requestCode) {
            case 0:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case 8:
                return new String[]{Manifest.permission.CAMERA};
            default:
                // Other codes throw here, inside checkPermisson, before any listener is stored.
                throw new IllegalArgumentException("No permissions for request code " + requestCode);
        }
    }
}
