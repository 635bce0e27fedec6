// Stand-in for CityPicker's LocatedCity model: the city found by locating the device, shown first
// in the picker. It has no id, so its districts are looked up by name.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    /**
     * code is the city code the library's located city carries; nothing here reads it, so it is
     * not kept.
     */
    public LocatedCity(String name, String province, String code, String lng, String lat) {
        super(name, "", province, "定位城市", lng, lat);
    }
}
