/*
 * Sets OrderDetailActivity's dataManager and myService fields from two Providers. injectMembers
 * rejects a null instance with NullPointerException, then calls get on each provider once per
 * injection, so sharing depends on the providers. The static injectDataManager and injectMyService
 * each set a single field, and create wraps the constructor.
 */
package com.galdelio.mhg.order;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public OrderDetailActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new OrderDetailActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct writes work because the activity declares these fields package-private in this
    // package.
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      OrderDetailActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(
      OrderDetailActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
