/*
 * Builds an AmapService on request by taking an OkHttpClient and a CustomGsonConverter from their
 * providers and passing both to APIModules.provideAmap. The get() method is the path used through
 * the Factory interface, and it rejects a null result. The create() method wraps the three inputs
 * in a new factory. The proxyProvideAmap method calls the module directly with values the caller
 * already has.
 */
package com.galdelio.framework.dagger.modules;

import com.galdelio.jycm.network.AmapService;
import com.lython.network.tools.converter.CustomGsonConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class APIModules_ProvideAmapFactory implements Factory<AmapService> {
  private final APIModules module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CustomGsonConverter> converterProvider;

  public APIModules_ProvideAmapFactory(
      APIModules module,
      Provider<OkHttpClient> clientProvider,
      Provider<CustomGsonConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public AmapService get() {
    // Each call asks both providers again and calls the module again, so this class caches
    // nothing. A null from provideAmap is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAmap(clientProvider.get(), converterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AmapService> create(
      APIModules module,
      Provider<OkHttpClient> clientProvider,
      Provider<CustomGsonConverter> converterProvider) {
    return new APIModules_ProvideAmapFactory(module, clientProvider, converterProvider);
  }

  /** Proxies {@link APIModules#provideAmap(OkHttpClient, CustomGsonConverter)}. */
  public static AmapService proxyProvideAmap(
      APIModules instance, OkHttpClient client, CustomGsonConverter converter) {
    return instance.provideAmap(client, converter);
  }
}
