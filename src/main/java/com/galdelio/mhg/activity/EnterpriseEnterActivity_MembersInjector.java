/*
 * Fills the dataManager and myService fields of an EnterpriseEnterActivity from two providers.
 * Both can be set at once through injectMembers, or one at a time through the static helpers. Each
 * call asks its provider for a value, so whether repeated injection yields the same object depends
 * on how that provider is scoped.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseEnterActivity_MembersInjector
    implements MembersInjector<EnterpriseEnterActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public EnterpriseEnterActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<EnterpriseEnterActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new EnterpriseEnterActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(EnterpriseEnterActivity instance) {
    // A null instance is rejected with a NullPointerException before either provider is queried;
    // the static helpers below have no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is fetched before myService, in the constructor's parameter order.
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      EnterpriseEnterActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(
      EnterpriseEnterActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
