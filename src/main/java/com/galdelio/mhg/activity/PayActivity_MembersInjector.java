/*
 * Supplies PayActivity's dataManager and myService from their providers, either both through
 * injectMembers or one at a time through the static helpers. The target fields are
 * package-private, which is why the injector sits in the same package.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public PayActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new PayActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // Null is refused with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  /**
   * Each helper calls get on its provider every time it is used, so repeated calls can hand over
   * different objects if the provider makes new ones.
   */
  public static void injectDataManager(PayActivity instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(PayActivity instance,
      Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
