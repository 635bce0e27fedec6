/*
 * Fills HomeActivity's dataManager field from a Provider. injectMembers sets the field on an
 * existing instance, while the static injectDataManager sets the same field without needing an
 * injector object. Each call asks the provider again, so whether instances are shared depends on
 * the provider.
 */
package com.galdelio.jycm.home;

import com.galdelio.framework.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public HomeActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<DataManager> dataManagerProvider) {
    return new HomeActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Fails fast with a clear message instead of an NPE on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(HomeActivity instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
