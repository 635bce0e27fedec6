/*
 * Dagger factory that asks its Gson provider for a Gson on each get() and hands it to
 * HttpModule.provideCustomGsonConverter; create builds the factory, and the static proxy calls the
 * module method directly.
 */
package com.lython.network.di;

import com.google.gson.Gson;
import com.lython.network.tools.converter.CustomGsonConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CustomGsonConverter} instances, built over the Gson from its
 * provider.
 */
public final class HttpModule_ProvideCustomGsonConverterFactory
    implements Factory<CustomGsonConverter> {
  private final HttpModule module;

  private final Provider<Gson> gsonProvider;

  public HttpModule_ProvideCustomGsonConverterFactory(
      HttpModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CustomGsonConverter get() {
    // A null result from the module method becomes a NullPointerException with this message
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideCustomGsonConverter(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomGsonConverter> create(
      HttpModule module, Provider<Gson> gsonProvider) {
    return new HttpModule_ProvideCustomGsonConverterFactory(module, gsonProvider);
  }

  /** Proxies {@link HttpModule#provideCustomGsonConverter(Gson)}. */
  public static CustomGsonConverter proxyProvideCustomGsonConverter(
      HttpModule instance, Gson gson) {
    // Unlike get(), this makes no null check.
    return instance.provideCustomGsonConverter(gson);
  }
}
