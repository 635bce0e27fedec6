/*
 * Hands out QiNiuService objects by passing the client and converter from its two providers to
 * APIModules.provideQiNiuService. The get() method is the null-checked route used through the
 * Factory interface. The create() method stores the module and both providers in a new factory.
 * The static proxy lets a caller with ready values invoke the module method directly, without any
 * check.
 */
package com.galdelio.framework.dagger.modules;

import com.drarilia.qiniu.QiNiuService;
import com.lython.network.tools.converter.CustomGsonConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for {@link QiNiuService} instances.
 */
public final class APIModules_ProvideQiNiuServiceFactory implements Factory<QiNiuService> {
  private final APIModules module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CustomGsonConverter> converterProvider;

  public APIModules_ProvideQiNiuServiceFactory(
      APIModules module,
      Provider<OkHttpClient> clientProvider,
      Provider<CustomGsonConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public QiNiuService get() {
    // Client and converter are fetched again on every call, and the module builds a new result
    // each time, so nothing is kept here between calls. A null from the module throws
    // NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideQiNiuService(clientProvider.get(), converterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QiNiuService> create(
      APIModules module,
      Provider<OkHttpClient> clientProvider,
      Provider<CustomGsonConverter> converterProvider) {
    return new APIModules_ProvideQiNiuServiceFactory(module, clientProvider, converterProvider);
  }

  /**
   * Proxies {@link APIModules#provideQiNiuService(OkHttpClient, CustomGsonConverter)}.
   */
  public static QiNiuService proxyProvideQiNiuService(
      APIModules instance, OkHttpClient client, CustomGsonConverter converter) {
    // A null from provideQiNiuService is returned as is, because this path skips the check that
    // get() applies.
    return instance.provideQiNiuService(client, converter);
  }
}
