package com.galdelio.framework.dagger.modules;

import com.galdelio.jycm.network.MyService;
import com.lython.network.tools.converter.CustomGsonConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies MyService instances by calling APIModules.provideFrontUserService with a client and a
 * converter taken from its two providers. The get() method is the checked path used through the
 * Factory interface. The create() method only bundles the module and providers into a new factory.
 * The static proxy passes values the caller already holds straight to the same module method.
 */
public final class APIModules_ProvideFrontUserServiceFactory implements Factory<MyService> {
  private final APIModules module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CustomGsonConverter> converterProvider;

  public APIModules_ProvideFrontUserServiceFactory(
      APIModules module,
      Provider<OkHttpClient> clientProvider,
      Provider<CustomGsonConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public MyService get() {
    // Both providers are queried on every call, so this class never keeps an instance between
    // calls. A null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFrontUserService(clientProvider.get(), converterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyService> create(
      APIModules module,
      Provider<OkHttpClient> clientProvider,
      Provider<CustomGsonConverter> converterProvider) {
    return new APIModules_ProvideFrontUserServiceFactory(module, clientProvider, converterProvider);
  }

  /** Proxies {@link APIModules#provideFrontUserService(OkHttpClient, CustomGsonConverter)}. */
  public static MyService proxyProvideFrontUserService(
      APIModules instance, OkHttpClient client, CustomGsonConverter converter) {
    // Unlike get(), no null check is made here, so a null from provideFrontUserService reaches the
    // caller unchanged.
    return instance.provideFrontUserService(client, converter);
  }
}
