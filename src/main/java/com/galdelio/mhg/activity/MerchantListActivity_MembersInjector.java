/*
 * Fills MerchantListActivity's dataManager and myService fields from two providers. injectMembers
 * sets both fields, taking a value from each provider. The static injectDataManager and
 * injectMyService methods set one field each. create only builds the injector.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantListActivity_MembersInjector implements MembersInjector<MerchantListActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public MerchantListActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<MerchantListActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new MerchantListActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(MerchantListActivity instance) {
    // A null target fails before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(MerchantListActivity instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(MerchantListActivity instance,
      Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
