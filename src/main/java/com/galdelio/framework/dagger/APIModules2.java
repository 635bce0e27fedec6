/*
 * A Dagger module that supplies MyService2 as a Retrofit service built on the OkHttpClient tagged
 * "uploadOkHttpClient", the custom Gson converter and an RxJava2 call adapter, first asking
 * BaseModule's reference store for an earlier instance.
 */
package com.galdelio.framework.dagger;

import chat.network.DomainUtil;

import com.galdelio.framework.dagger.modules.BaseModule;
import com.galdelio.jycm.network.MyService2;
import com.lython.network.di.HttpAlias;
import com.lython.network.tools.converter.CustomGsonConverter;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@dagger.Module
public class APIModules2 extends BaseModule {
    @Provides
    MyService2 provideFrontUserService(@HttpAlias(value = "uploadOkHttpClient") OkHttpClient okHttpClient, CustomGsonConverter gsonConverter) {
        MyService2 instance = getReferenceInstance(MyService2.class);
        // With nothing stored for MyService2, a new service is built against the "common" domain
        // and handed to weakReferenceInstance, so later calls can reuse it instead of building
        // another Retrofit.
        if (instance == null) {
            instance = new Retrofit.Builder()
                    .baseUrl(DomainUtil.getDomain("common"))
                    .addConverterFactory(gsonConverter)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build().create(MyService2.class);
            BaseModule.weakReferenceInstance(instance, MyService2.class);
        }

        return instance;
    }
}
