/*
 * Asks for one page of ad spots, filtered by area, industry category and distance, with the user's
 * coordinates.
 */
package com.galdelio.jycm.network.bean;

/**
 * Request body of api/info/ad_spots; area "" and category_id 0 and meter 0 mean any.
 */
public class AdSpotRequest {
    String token;
    int page;
    String area;
    int category_id;
    int meter;
    /**
     * The coordinates are strings and are passed on as given, without parsing.
     */
    String longitude;
    String latitude;

    public AdSpotRequest(String token, int page, String area, int category_id, int meter, String longitude, String latitude) {
        this.token = token;
        this.page = page;
        this.area = area;
        this.category_id = category_id;
        this.meter = meter;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
