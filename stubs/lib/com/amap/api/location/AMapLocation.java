// Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location): a location fix with
// the city name and an error code (0 = success), as AMapLocationClient reports it.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private String city;
    /**
     * There is no setter, so every fix from this stub reports error code 0 and "success".
     */
    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
