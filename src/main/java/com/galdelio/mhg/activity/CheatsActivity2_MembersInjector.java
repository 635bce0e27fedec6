/*
 * Holds one provider per injected field. injectMembers fills both fields of a CheatsActivity2 in
 * one call, while each static inject method fills one field from the provider it is given. create
 * builds the same object as the constructor.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields of CheatsActivity2 from their providers.
 */
public final class CheatsActivity2_MembersInjector implements MembersInjector<CheatsActivity2> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public CheatsActivity2_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<CheatsActivity2> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MyService> myServiceProvider) {
    return new CheatsActivity2_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(CheatsActivity2 instance) {
    // Fails at once on null, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether instances are shared depends on the provider.
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      CheatsActivity2 instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(
      CheatsActivity2 instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
