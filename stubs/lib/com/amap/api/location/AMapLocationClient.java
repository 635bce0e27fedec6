// Stand-in for the AMap location SDK's AMapLocationClient. There is no positioning here: once
// started it reports, on the main thread, the one location the settings give, the Java system
// properties ckb.location.lat, ckb.location.lng and ckb.location.city (default: 深圳市 at
// 22.547, 114.085947).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (mListener == null) {
                return;
            }
            AMapLocation location = new AMapLocation("lbs");
            location.setLatitude(Double.parseDouble(System.getProperty("ckb.location.lat", "22.547")));
            location.setLongitude(Double.parseDouble(System.getProperty("ckb.location.lng", "114.085947")));
            location.setCity(System.getProperty("ckb.location.city", "深圳市"));
            location.setTime(System.currentTimeMillis());
            mListener.onLocationChanged(location);
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        mHandler.removeCallbacks(mReport);
        // This posts one report per call. The SDK's client keeps reporting at its set interval
        // until stopLocation(), unless it is asked for a single fix.
        mHandler.post(mReport);
    }

    public void stopLocation() {
        mHandler.removeCallbacks(mReport);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }
}
