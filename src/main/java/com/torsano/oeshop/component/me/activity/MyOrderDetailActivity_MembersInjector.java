/*
 * Dagger members injector that fills MyOrderDetailActivity's myService and dataManager fields from
 * two providers. injectMembers and the static inject methods each ask their provider again on
 * every call, so whether the same instance comes back depends on how that provider is scoped.
 */
package com.torsano.oeshop.component.me.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderDetailActivity_MembersInjector implements MembersInjector<MyOrderDetailActivity> {
  @Override
  public void injectMembers(MyOrderDetailActivity instance) {
    // Fails at once with a NullPointerException instead of writing into a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  private final Provider<MyService> myServiceProvider;
  private final Provider<DataManager> dataManagerProvider;

  public MyOrderDetailActivity_MembersInjector(
  Provider<MyService> myServiceProvider,
  Provider<DataManager> dataManagerProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Only stores the providers; neither is called until injection runs.
   */
  public static MembersInjector<MyOrderDetailActivity> create(
      Provider<MyService> myServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyOrderDetailActivity_MembersInjector(
        myServiceProvider,
        dataManagerProvider);
  }

  /**
   * Sets one field alone, leaving dataManager untouched.
   */
  public static void injectMyService(MyOrderDetailActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(MyOrderDetailActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
