/*
 * Fills NewsFragment's dataManager and infoService fields from two Providers. injectMembers sets
 * both on an existing instance, dataManager first and then infoService, while the two static
 * methods each set a single field without an injector object. Every call fetches a fresh value
 * from its provider, so whether instances are shared across fragments depends on how each provider
 * is scoped.
 */
package com.galdelio.jycm.home;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.InfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<InfoService> infoServiceProvider;

  public NewsFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<InfoService> infoServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.infoServiceProvider = infoServiceProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<DataManager> dataManagerProvider,
      Provider<InfoService> infoServiceProvider) {
    return new NewsFragment_MembersInjector(dataManagerProvider, infoServiceProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Rejects null up front; the static single-field methods have no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // Both fields are set before this method returns, so code that runs after injection can rely
    // on each field holding whatever its provider returned.
    instance.infoService = infoServiceProvider.get();
  }

  public static void injectDataManager(NewsFragment instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectInfoService(NewsFragment instance,
      Provider<InfoService> infoServiceProvider) {
    instance.infoService = infoServiceProvider.get();
  }
}
