/*
 * Makes a fresh client on each startLocation and forwards callbacks through an inner listener. The
 * first callback stops and destroys the client and clears mClient, so a later callback from it
 * does not tear it down again.
 */
package com.galdelio.jycm.home.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * One-shot positioning through the AMap location client: the first fix (or error) goes to the
 * listener, then the client is stopped and released.
 */
public class Location {
    private AMapLocationClient mClient;

    public void startLocation(Context context, final AMapLocationListener listener) {
        // The application context keeps the client from holding on to the caller's activity.
        mClient = new AMapLocationClient(context.getApplicationContext());
        mClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Released before the listener runs, so a listener that starts a new Location
                // does not meet this client still reporting.
                if (mClient != null) {
                    mClient.stopLocation();
                    mClient.onDestroy();
                    mClient = null;
                }
                listener.onLocationChanged(aMapLocation);
            }
        });
        mClient.startLocation();
    }
}
