/*
 * A Dagger factory that produces MyService2 by taking an OkHttpClient and a CustomGsonConverter
 * from their providers and passing them to APIModules2.provideFrontUserService. The static create
 * method wraps a module and both providers for the component, and the static proxy calls the
 * module method directly with arguments already in hand.
 */
package com.galdelio.framework.dagger;

import com.galdelio.jycm.network.MyService2;
import com.lython.network.tools.converter.CustomGsonConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class APIModules2_ProvideFrontUserServiceFactory implements Factory<MyService2> {
    private final APIModules2 module;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<CustomGsonConverter> converterProvider;

    public APIModules2_ProvideFrontUserServiceFactory(
            APIModules2 module,
            Provider<OkHttpClient> clientProvider,
            Provider<CustomGsonConverter> converterProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public MyService2 get() {
        // Both providers are queried on every get(), because this method has no caching of its
        // own; any reuse comes from the module. A null from the module fails here with this
        // message instead of reaching an injected field.
        return Preconditions.checkNotNull(
                module.provideFrontUserService(clientProvider.get(), converterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyService2> create(
            APIModules2 module,
            Provider<OkHttpClient> clientProvider,
            Provider<CustomGsonConverter> converterProvider) {
        return new APIModules2_ProvideFrontUserServiceFactory(module, clientProvider, converterProvider);
    }

    /** Proxies {@link APIModules2#provideFrontUserService(okhttp3.OkHttpClient, com.lython.network.tools.converter.CustomGsonConverter)}. */
    public static MyService2 proxyProvideFrontUserService(
            APIModules2 instance,
            OkHttpClient okHttpClient,
            CustomGsonConverter gsonConverter) {
        // This path passes the module's result through without the null check that get() applies.
        return instance.provideFrontUserService(okHttpClient, gsonConverter);
    }
}
