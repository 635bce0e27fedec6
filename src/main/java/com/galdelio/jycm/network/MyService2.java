package com.galdelio.jycm.network;

import com.galdelio.mhg.network.DetailsBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * A separate interface so it can be built on a different Retrofit base URL from MyService.
 */
public interface MyService2 {
    /**
     * Reply type comes from the com.galdelio.mhg package.
     */
    @POST("api/shop/details")
    Observable<DetailsBean> getDetails(@Body DetailsRequest request);
}
