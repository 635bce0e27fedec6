/*
 * Fills the two injected fields of ShopOrderFragment, myService and dataManager, from Dagger
 * Providers, calling get() once per field on each injection.
 */
package com.torsano.oeshop.component.me.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopOrderFragment_MembersInjector implements MembersInjector<ShopOrderFragment> {
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ShopOrderFragment_MembersInjector(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ShopOrderFragment> create(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new ShopOrderFragment_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ShopOrderFragment instance) {
    // A null target is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * These static helpers each set a single field, for callers that inject the fields one at a
   * time.
   */
  public static void injectMyService(
      ShopOrderFragment instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      ShopOrderFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
