/*
 * Maps the geocode reply to its list of results, each holding only the location string, which must
 * be split at the comma; e.g. "116.48,39.99" gives longitude 116.48 and latitude 39.99.
 */
package com.galdelio.jycm.network;

import java.util.List;

/**
 * Reply of the AMap v3/geocode/geo call. It is not one of this server's replies, so it has no
 * code or msg; each geocode's location reads "longitude,latitude".
 */
public class Geocode_geoResponse {
    private List<GeocodesBean> geocodes;

    public List<GeocodesBean> getGeocodes() {
        return geocodes;
    }

    public static class GeocodesBean {
        private String location;

        public String getLocation() {
            return location;
        }
    }
}
