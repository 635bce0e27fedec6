/*
 * A separate Retrofit interface with one POST that fetches the newest version information for a
 * NewVersionInfoRequest.
 */
package com.galdelio.jycm.network;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SysVersionService {
    //获取新的版本号
    @POST("getNewVersionInfo")
    Observable<NewVersionInfoBean> getNewVersionInfo(@Body NewVersionInfoRequest request);
}
