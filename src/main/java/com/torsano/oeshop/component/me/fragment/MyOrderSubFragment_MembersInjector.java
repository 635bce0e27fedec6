/*
 * Fills MyOrderSubFragment's injected service and data manager fields from two providers.
 * injectMembers rejects a null instance and then assigns both fields; each static helper assigns
 * one field from the provider it is given.
 */
package com.torsano.oeshop.component.me.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderSubFragment_MembersInjector implements MembersInjector<MyOrderSubFragment> {
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MyOrderSubFragment_MembersInjector(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyOrderSubFragment> create(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new MyOrderSubFragment_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  /**
   * Each call asks both providers again, so whether instances are shared depends on how those
   * providers are bound.
   */
  @Override
  public void injectMembers(MyOrderSubFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(
      MyOrderSubFragment instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      MyOrderSubFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
