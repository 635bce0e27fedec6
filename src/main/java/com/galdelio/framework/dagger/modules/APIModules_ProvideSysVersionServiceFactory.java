/*
 * Creates SysVersionService objects on demand by pulling a client and a converter from the
 * providers and passing them to APIModules.provideSysVersionService. The get() method is the
 * null-checked path used through the Factory interface. The create() method stores the module and
 * both providers in a new factory. The proxy offers the same module call to code that already
 * holds the two arguments.
 */
package com.galdelio.framework.dagger.modules;

import com.galdelio.jycm.network.SysVersionService;
import com.lython.network.tools.converter.CustomGsonConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * 系统升级
 */
public final class APIModules_ProvideSysVersionServiceFactory implements Factory<SysVersionService> {
  private final APIModules module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CustomGsonConverter> converterProvider;

  public APIModules_ProvideSysVersionServiceFactory(
      APIModules module,
      Provider<OkHttpClient> clientProvider,
      Provider<CustomGsonConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public SysVersionService get() {
    // Every get() fetches the client and converter again and calls the module again, so this class
    // keeps no instance between calls. If the module returns null, Preconditions throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSysVersionService(clientProvider.get(), converterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SysVersionService> create(
      APIModules module,
      Provider<OkHttpClient> clientProvider,
      Provider<CustomGsonConverter> converterProvider) {
    return new APIModules_ProvideSysVersionServiceFactory(module, clientProvider, converterProvider);
  }

  /**
   * Proxies {@link APIModules#provideSysVersionService(OkHttpClient, CustomGsonConverter)}.
   */
  public static SysVersionService proxyProvideSysVersionService(
      APIModules instance, OkHttpClient client, CustomGsonConverter converter) {
    // There is no null check here, so any null the module returns passes straight through to the
    // caller.
    return instance.provideSysVersionService(client, converter);
  }
}
