/*
 * Dagger factory whose get() calls HttpModule.provideGson each time and rejects a null result; the
 * static proxy calls the module without that check.
 */
package com.lython.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link Gson} instances.
 */
public final class HttpModule_ProvideGsonFactory implements Factory<Gson> {
  private final HttpModule module;

  public HttpModule_ProvideGsonFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(HttpModule module) {
    // Each call builds a new factory over the given module.
    return new HttpModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link HttpModule#provideGson()}. */
  public static Gson proxyProvideGson(HttpModule instance) {
    return instance.provideGson();
  }
}
