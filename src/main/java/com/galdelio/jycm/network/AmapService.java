/*
 * Retrofit GET to v3/geocode/geo. Each map entry becomes a query parameter, and the reply comes
 * back through an RxJava Observable.
 */
package com.galdelio.jycm.network;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface AmapService {

    @GET("v3/geocode/geo")
    Observable<Geocode_geoResponse> geocode_geo(
            @QueryMap Map<String, Object> input
    );
}
