/*
 * Sends a merchant application in one call: the token, shop and contact details, a category id,
 * the address with coordinates, and the picture lists. Every field is set by the constructor, so
 * all ten values must be at hand at once, unlike the staged Add_businessRequest.
 */
package com.galdelio.jycm.network.bean;

/**
 * Request body of api/info/apply_merchant; license and imgs are picture addresses joined by ",".
 */
public class ApplyMerchantRequest {
    String token;
    String shop_name;
    String name;
    String phone;
    /**
     * The only int; the rest, coordinates included, go as strings.
     */
    int category_id;
    String address;
    String longitude;
    String latitude;
    String license;
    String imgs;

    public ApplyMerchantRequest(String token, String shop_name, String name, String phone, int category_id,
                                String address, String longitude, String latitude, String license, String imgs) {
        this.token = token;
        this.shop_name = shop_name;
        this.name = name;
        this.phone = phone;
        this.category_id = category_id;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.license = license;
        this.imgs = imgs;
    }
}
