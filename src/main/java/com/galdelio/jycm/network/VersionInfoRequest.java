/*
 * Body for getVersionInfo that holds only device_type, set once by the constructor.
 */
package com.galdelio.jycm.network;

public class VersionInfoRequest {

    private String device_type;

    public VersionInfoRequest(String device_type) {
        this.device_type = device_type;
    }
}
