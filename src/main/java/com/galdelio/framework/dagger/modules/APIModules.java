/*
 * Provides each Retrofit service interface to the graph through one create helper, which builds
 * the service for the current base URL and caches it per interface and URL. Every provider takes
 * the same client alias and converter, so all services share one HTTP client and one way of
 * parsing replies.
 */
package com.galdelio.framework.dagger.modules;

import chat.network.DomainUtil;

import com.drarilia.qiniu.QiNiuService;
import com.galdelio.jycm.network.AmapService;
import com.galdelio.jycm.network.InfoService;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.SysVersionService;
import com.lython.network.di.HttpAlias;
import com.lython.network.tools.converter.CustomGsonConverter;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The app's Retrofit services, all on the "uploadOkHttpClient" client and the Gson converter, all
 * against the one server of {@link DomainUtil} (the geocoder too).
 */
@Module
public class APIModules extends BaseModule {

    /**
     * Unscoped, so this provider runs on every injection; the cache in create is what avoids
     * rebuilding the service each time.
     */
    @Provides
    MyService provideFrontUserService(@HttpAlias("uploadOkHttpClient") OkHttpClient okHttpClient, CustomGsonConverter gsonConverter) {
        return create(MyService.class, okHttpClient, gsonConverter);
    }

    @Provides
    SysVersionService provideSysVersionService(@HttpAlias("uploadOkHttpClient") OkHttpClient okHttpClient, CustomGsonConverter gsonConverter) {
        return create(SysVersionService.class, okHttpClient, gsonConverter);
    }

    @Provides
    InfoService provideInfoService(@HttpAlias("uploadOkHttpClient") OkHttpClient okHttpClient, CustomGsonConverter gsonConverter) {
        return create(InfoService.class, okHttpClient, gsonConverter);
    }

    @Provides
    QiNiuService provideQiNiuService(@HttpAlias("uploadOkHttpClient") OkHttpClient okHttpClient, CustomGsonConverter gsonConverter) {
        return create(QiNiuService.class, okHttpClient, gsonConverter);
    }

    @Provides
    AmapService provideAmap(@HttpAlias("uploadOkHttpClient") OkHttpClient okHttpClient, CustomGsonConverter gsonConverter) {
        return create(AmapService.class, okHttpClient, gsonConverter);
    }

    /**
     * A service is reused while the weak reference still holds it. The key carries the base URL,
     * so once the server setting changes the next request builds a service for the new address.
     */
    private static <T> T create(Class<T> service, OkHttpClient okHttpClient, CustomGsonConverter gsonConverter) {
        // The name "common" does not change the address, and the address is read on every call, so
        // a changed server setting takes effect here.
        String baseUrl = DomainUtil.getDomain("common");
        String key = service.getName() + "@" + baseUrl;
        T instance = getReferenceInstance(key, service);
        if (instance == null) {
            // The RxJava 2 call adapter lets interface methods return RxJava types, as uploadImage
            // subscribes to getToken.
            instance = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(gsonConverter)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build().create(service);
            weakReferenceInstance(key, instance);
        }
        return instance;
    }
}
