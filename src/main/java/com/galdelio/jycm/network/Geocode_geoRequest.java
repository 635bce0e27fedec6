/*
 * Package-private fields address, output and key are set once by the constructor and can be read
 * by any class in this package.
 */
package com.galdelio.jycm.network;

public class Geocode_geoRequest {

    String address;
    String output;
    String key;

    public Geocode_geoRequest(String address, String output, String key) {
        this.address = address;
        this.output = output;
        this.key = key;
    }
}
