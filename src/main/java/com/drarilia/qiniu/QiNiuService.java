/*
 * Declares a Retrofit call that POSTs the request as the body to getToken and emits the resulting
 * GetTokenBean.
 */
package com.drarilia.qiniu;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QiNiuService {

    @POST("getToken")
    Observable<GetTokenBean> getToken(@Body GetTokenRequest request);
}
