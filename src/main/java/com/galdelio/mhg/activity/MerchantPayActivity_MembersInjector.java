/*
 * Fills the dataManager and myService fields of a MerchantPayActivity from two providers, either
 * both at once through injectMembers or one at a time through the static helpers. Each call asks
 * its provider again, so whether the screen receives a shared object or a fresh one is decided by
 * the provider, not here.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantPayActivity_MembersInjector implements MembersInjector<MerchantPayActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public MerchantPayActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<MerchantPayActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new MerchantPayActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(MerchantPayActivity instance) {
    // A null target fails at once with a NullPointerException, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(MerchantPayActivity instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(MerchantPayActivity instance,
      Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
