/*
 * Fills an OrderFragment's myService and dataManager fields from two providers. injectMembers
 * throws NullPointerException for a null fragment, then calls each provider's get once and assigns
 * myService before dataManager; the static methods each set one field and skip the null check.
 */
package com.galdelio.mhg.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public OrderFragment_MembersInjector(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new OrderFragment_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * A null instance fails with NullPointerException at the field write, after the provider's get
   * has already run.
   */
  public static void injectMyService(
      OrderFragment instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      OrderFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
