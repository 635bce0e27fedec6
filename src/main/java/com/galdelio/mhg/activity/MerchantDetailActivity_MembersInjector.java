/*
 * Sets the dataManager and myService fields of a MerchantDetailActivity from two Providers. It
 * does this either together through injectMembers or one field at a time through the static
 * helpers. Each call invokes the provider's get, so whether instances are shared depends on how
 * the provider was built.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantDetailActivity_MembersInjector implements MembersInjector<MerchantDetailActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public MerchantDetailActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<MerchantDetailActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new MerchantDetailActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(MerchantDetailActivity instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  /**
   * The static helpers set a single field and, unlike injectMembers, do no null check on instance.
   */
  public static void injectDataManager(
      MerchantDetailActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(
      MerchantDetailActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
