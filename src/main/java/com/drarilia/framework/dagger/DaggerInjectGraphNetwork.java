/*
 * Wires an object graph that fills the injectable members of an image-upload helper with a service
 * built from an upload HTTP client and a custom Gson converter. The builder collects module
 * instances, substitutes a default for any left unset, and hands itself to the private
 * constructor, which chains the module factories into providers. The application, upload client,
 * Gson and converter providers are memoized, so one instance of each is shared per component,
 * while the service is produced again on each request. Callers get a component through builder()
 * or create() and then call inject.
 */
package com.drarilia.framework.dagger;

import android.app.Application;

import com.google.gson.Gson;
import com.galdelio.framework.dagger.modules.APIModules;
import com.galdelio.framework.dagger.modules.APIModules_ProvideFrontUserServiceFactory;
import com.galdelio.framework.dagger.modules.AppModule;
import com.galdelio.framework.dagger.modules.AppModule_ProvideApplicationFactory;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.galdelio.jycm.network.MyService;
import com.drarilia.qiniu.UploadImageToQnUtils;
import com.drarilia.qiniu.UploadImageToQnUtils_MembersInjector;
import com.lython.network.di.HttpModule;
import com.lython.network.di.HttpModule_ProvideCustomGsonConverterFactory;
import com.lython.network.di.HttpModule_ProvideGsonFactory;
import com.lython.network.di.HttpModule_ProvideUploadOkHttpClientFactory;
import com.lython.network.tools.converter.CustomGsonConverter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerInjectGraphNetwork implements InjectGraphNetwork {
  /**
   * Memoized source of the Application from the app module; the upload client factory depends on
   * it.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<CustomGsonConverter> provideCustomGsonConverterProvider;
  private Provider<Gson> provideGsonProvider;
  /**
   * Not memoized, so every injection asks the API module for a new service instance.
   */
  private Provider<MyService> provideFrontUserServiceProvider;
  private Provider<OkHttpClient> provideUploadOkHttpClientProvider;
  private MembersInjector<UploadImageToQnUtils> uploadImageToQnUtilsMembersInjector;

  private DaggerInjectGraphNetwork(Builder builder) {
    initialize (builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static InjectGraphNetwork create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are built in dependency order because each factory captures the provider
    // references it is given at this moment, so moving a line above its dependencies would hand it
    // a null field.
    this.provideApplicationProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationFactory.create(builder.appModule));


    this.provideUploadOkHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideUploadOkHttpClientFactory.create(
                builder.httpModule, provideApplicationProvider));

    this.provideGsonProvider =
        DoubleCheck.provider(HttpModule_ProvideGsonFactory.create(builder.httpModule));

    this.provideCustomGsonConverterProvider =
        DoubleCheck.provider(
            HttpModule_ProvideCustomGsonConverterFactory.create(
                builder.httpModule,  provideGsonProvider));

    this.provideFrontUserServiceProvider =
        APIModules_ProvideFrontUserServiceFactory.create(
            builder.aPIModules,
            provideUploadOkHttpClientProvider,
            provideCustomGsonConverterProvider);

    // The members injector pulls a service from this provider each time injectMembers runs.
    this.uploadImageToQnUtilsMembersInjector =
        UploadImageToQnUtils_MembersInjector.create(provideFrontUserServiceProvider);
  }

  @Override
  public void inject(UploadImageToQnUtils uploadImageToQnUtils) {
        uploadImageToQnUtilsMembersInjector.injectMembers(uploadImageToQnUtils);
  }

  public static final class Builder {
    private APIModules aPIModules;

    private AppModule appModule;
    private HttpModule httpModule;

    private Builder() {

    }


    /**
     * A module that was not supplied falls back to its no-argument instance, so create() gives the
     * same graph as builder().build() with all defaults.
     */
    public InjectGraphNetwork build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
        if (httpModule == null) {
            this.httpModule = new HttpModule();
        }
      if (aPIModules == null) {
        this.aPIModules = new APIModules();
      }
      return new DaggerInjectGraphNetwork(this);
    }

    /**
     * Each setter rejects null through checkNotNull, so a null module fails here rather than at
     * injection time, and a later call replaces an earlier one.
     */
    public Builder aPIModules(APIModules aPIModules) {
      this.aPIModules = Preconditions.checkNotNull(aPIModules);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder providerModule(ProviderModule providerModule) {
      // The instance is only null-checked and then dropped, because the component never stores it.
      Preconditions.checkNotNull(providerModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
