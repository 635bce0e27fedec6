/*
 * A single static helper wraps Activity.startActivityForResult and supplies a scale-up animation
 * bundle when the caller passes none.
 */
package com.galdelio.jycm.center.activity.map.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Opens a screen for a result with an animation that grows it out of the view that was tapped.
 */
public class AnimationHelper {

    /**
     * Starts intent for requestCode. Without options of the caller's own, the new screen scales
     * up from view's bounds. colorRes and durationMills (the tint and length of the original
     * reveal) are accepted for the callers' sake; the system animation has its own.
     */
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle bundle,
                                              View view, int colorRes, long durationMills) {
        if (bundle == null && view != null) {
            // The animation starts at the view's own top-left corner (offset 0,0) at its current
            // width and height. A bundle supplied by the caller is passed through unchanged.
            bundle = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
        }
        activity.startActivityForResult(intent, requestCode, bundle);
    }
}
