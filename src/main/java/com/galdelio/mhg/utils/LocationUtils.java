/*
 * Computes a great-circle distance with the haversine formula, reading the user's coordinates from
 * MainApplication on every call.
 */
package com.galdelio.mhg.utils;

import com.galdelio.base.MainApplication;

/**
 * Distances from the user's last known position (MainApplication's latitude and longitude, set
 * by the home screen's location fix).
 */
public class LocationUtils {
    private static final double EARTH_RADIUS = 6378137; // metres

    /**
     * Metres from the user's position to the given point, along the earth's surface; used to
     * sort shops nearest first.
     */
    public static double getSortDistance(double latitude, double longitude) {
        MainApplication app = MainApplication.getInstance();
        double lat1 = Math.toRadians(app.getLatitude());
        double lat2 = Math.toRadians(latitude);
        double dLat = lat1 - lat2;
        double dLng = Math.toRadians(app.getLongitude()) - Math.toRadians(longitude);
        // Central angle in radians; e.g. two points one degree of latitude apart on one meridian
        // give s ≈ 0.017453, times the radius ≈ 111319 m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2)));
        return s * EARTH_RADIUS;
    }
}
