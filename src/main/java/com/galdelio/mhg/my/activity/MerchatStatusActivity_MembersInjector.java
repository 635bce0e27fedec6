/*
 * Dagger members injector for MerchatStatusActivity. It stores the two providers and copies one
 * value from each into dataManager and myService per injectMembers call. The static methods assign
 * one field each.
 */
package com.galdelio.mhg.my.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the two providers; it can be reused for any number of injections.
 */
public final class MerchatStatusActivity_MembersInjector implements MembersInjector<MerchatStatusActivity> {
  /**
   * Provider kept instead of an instance, so each injection asks for a value again.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public MerchatStatusActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<MerchatStatusActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new MerchatStatusActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(MerchatStatusActivity instance) {
    // Null is rejected before either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager comes first; if its provider throws, myService is left unset.
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(MerchatStatusActivity instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(MerchatStatusActivity instance,
      Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
