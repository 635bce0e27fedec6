// Stand-in for CityPicker's HotCity model: a city shown in the picker's hot-city section. It has no
// id, so its districts are looked up by name.
package com.zaaach.citypicker.model;

public class HotCity extends City {

    /**
     * code is the weather-service city code that the library's hot cities carry; nothing here
     * reads it, so it is not kept.
     */
    public HotCity(String name, String province, String code, String lng, String lat) {
        super(name, "", province, "热门城市", lng, lat);
    }
}
