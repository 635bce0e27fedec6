/*
 * Supplies MerchantChargePayActivity's dataManager and myService from two providers, setting
 * dataManager first. injectMembers rejects a null activity and calls get() on each provider once
 * per injection. The static helpers each set one field.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantChargePayActivity_MembersInjector
    implements MembersInjector<MerchantChargePayActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public MerchantChargePayActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<MerchantChargePayActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new MerchantChargePayActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(MerchantChargePayActivity instance) {
    // Throws with an explicit message before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct field writes need the fields to be non-private and in this package.
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      MerchantChargePayActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(
      MerchantChargePayActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
