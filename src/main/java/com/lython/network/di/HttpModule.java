/*
 * Dagger module with three singletons: an OkHttpClient bound under the "uploadOkHttpClient" alias,
 * a default Gson, and a CustomGsonConverter built from that same Gson.
 */
package com.lython.network.di;

import android.app.Application;

import com.google.gson.Gson;
import com.lython.network.tools.converter.CustomGsonConverter;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

/**
 * HTTP plumbing shared by the Retrofit services: one client, one Gson and the converter over it.
 * The user's token is not added here: the services send it in each request body (TokenRequest and
 * the other *Request beans) or query.
 */
@Module
public class HttpModule {

    /**
     * The client the services are built on. Its read and write timeouts are long enough for the
     * image uploads that go through it as well as for plain calls.
     */
    @Provides
    @Singleton
    @HttpAlias("uploadOkHttpClient")
    OkHttpClient provideUploadOkHttpClient(Application application) {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // A default Gson with no custom adapters or naming policy, so bean field names must match
        // the JSON keys.
        return new Gson();
    }

    @Provides
    @Singleton
    CustomGsonConverter provideCustomGsonConverter(Gson gson) {
        // Dagger passes in the singleton Gson, so the converter and every other Gson user share
        // one instance.
        return CustomGsonConverter.create(gson);
    }
}
