/*
 * Dagger factory that builds the upload client by passing the provided Application to
 * HttpModule.provideUploadOkHttpClient; create returns a new factory, and the static proxy calls
 * the module method without the null check.
 */
package com.lython.network.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for the "uploadOkHttpClient" {@link OkHttpClient}; each get() builds a new
 * client, so the component wraps it in DoubleCheck to share one.
 */
public final class HttpModule_ProvideUploadOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<Application> applicationProvider;

  public HttpModule_ProvideUploadOkHttpClientFactory(
      HttpModule module, Provider<Application> applicationProvider) {
    this.module = module;
    // Both are only stored until get() runs, so building the factory does no work.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Application provider is asked on every call; a null client from the module fails here
    // with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideUploadOkHttpClient(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      HttpModule module, Provider<Application> applicationProvider) {
    return new HttpModule_ProvideUploadOkHttpClientFactory(module, applicationProvider);
  }

  /** Proxies {@link HttpModule#provideUploadOkHttpClient(Application)}. */
  public static OkHttpClient proxyProvideUploadOkHttpClient(
      HttpModule instance, Application application) {
    return instance.provideUploadOkHttpClient(application);
  }
}
