/*
 * Produces InfoService objects from APIModules.provideInfoService, feeding it the OkHttpClient and
 * CustomGsonConverter that its providers return. The get() method is the null-checked route used
 * through the Factory interface. The create() method just stores the module and providers in a new
 * factory. The proxyProvideInfoService method calls the module directly with ready values.
 */
package com.galdelio.framework.dagger.modules;

import com.galdelio.jycm.network.InfoService;
import com.lython.network.tools.converter.CustomGsonConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class APIModules_ProvideInfoServiceFactory implements Factory<InfoService> {
  private final APIModules module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CustomGsonConverter> converterProvider;

  public APIModules_ProvideInfoServiceFactory(
      APIModules module,
      Provider<OkHttpClient> clientProvider,
      Provider<CustomGsonConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public InfoService get() {
    // The providers and the module method run again on each get(), so this class holds no instance
    // of its own. A null result raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideInfoService(clientProvider.get(), converterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoService> create(
      APIModules module,
      Provider<OkHttpClient> clientProvider,
      Provider<CustomGsonConverter> converterProvider) {
    return new APIModules_ProvideInfoServiceFactory(module, clientProvider, converterProvider);
  }

  /** Proxies {@link APIModules#provideInfoService(OkHttpClient, CustomGsonConverter)}. */
  public static InfoService proxyProvideInfoService(
      APIModules instance, OkHttpClient client, CustomGsonConverter converter) {
    // No null check is made here, unlike get().
    return instance.provideInfoService(client, converter);
  }
}
