// Stand-in for CityPicker's DBManager (com.zaaach.citypicker.db). The library ships a city database;
// this one reads the small city list shipped in assets/citypicker/cities.json (cities with their
// administrative code, province, pinyin, coordinates and districts).
package com.zaaach.citypicker.db;

import android.content.Context;

import com.zaaach.citypicker.model.City;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DBManager {

    private static final String ASSET = "citypicker/cities.json";

    private final JSONArray mCities;

    public DBManager(Context context) {
        try {
            InputStream in = context.getAssets().open(ASSET);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                mCities = new JSONArray(out.toString("UTF-8"));
            } finally {
                in.close();
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + ASSET, e);
        }
    }

    /** Every city of the list, sorted by pinyin. */
    public ArrayList<City> getAllCities() {
        // The library's DBManager also has searchCity for the picker's search box. Nothing here
        // searches the list.
        ArrayList<City> cities = new ArrayList<>();
        for (int i = 0; i < mCities.length(); i++) {
            JSONObject c = mCities.optJSONObject(i);
            cities.add(new City(c.optString("name"), c.optString("code"), c.optString("province"),
                    c.optString("pinyin"), c.optString("lng"), c.optString("lat")));
        }
        Collections.sort(cities, new Comparator<City>() {
            @Override
            public int compare(City a, City b) {
                return a.getPinyin().compareTo(b.getPinyin());
            }
        });
        return cities;
    }

    /** The districts of the city with this administrative code; empty if there is none. */
    public ArrayList<City> getAreas(String id) {
        for (int i = 0; i < mCities.length(); i++) {
            JSONObject c = mCities.optJSONObject(i);
            if (c.optString("code").equals(id)) {
                return areasOf(c);
            }
        }
        return new ArrayList<>();
    }

    /** The districts of the city with this name ("深圳" or "深圳市"); empty if there is none. */
    public ArrayList<City> getAreasByName(String name) {
        if (name == null) {
            return new ArrayList<>();
        }
        String shortName = name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
        for (int i = 0; i < mCities.length(); i++) {
            JSONObject c = mCities.optJSONObject(i);
            if (c.optString("name").equals(shortName)) {
                return areasOf(c);
            }
        }
        return new ArrayList<>();
    }

    private ArrayList<City> areasOf(JSONObject city) {
        ArrayList<City> areas = new ArrayList<>();
        JSONArray names = city.optJSONArray("areas");
        for (int i = 0; names != null && i < names.length(); i++) {
            areas.add(new City(names.optString(i), "", city.optString("province"), "",
                    city.optString("lng"), city.optString("lat")));
        }
        return areas;
    }
}
