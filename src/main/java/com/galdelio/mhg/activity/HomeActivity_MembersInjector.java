/*
 * Fills a HomeActivity's data-manager and service fields from two providers. create() builds the
 * injector, injectMembers() sets both fields at once, and the static helpers set one field each.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public HomeActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new HomeActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity fails here with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on how each
    // provider was built.
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      HomeActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(
      HomeActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
