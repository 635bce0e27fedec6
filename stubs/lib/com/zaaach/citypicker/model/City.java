// Stand-in for CityPicker's City model (com.zaaach.citypicker.model), in the form this app's picker
// uses: a city or district with an id (administrative code, used to look up its districts),
// province, pinyin (for sorting) and coordinates as strings.
package com.zaaach.citypicker.model;

public class City {

    private String name;
    private String id;
    private String province;
    private String pinyin;
    private String lng;
    private String lat;

    public City(String name, String id, String province, String pinyin, String lng, String lat) {
        this.name = name;
        this.id = id;
        this.province = province;
        this.pinyin = pinyin;
        this.lng = lng;
        this.lat = lat;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }
}
