/*
 * Dagger members injector for ChargeActivity that pulls a MyService and a DataManager from its two
 * providers and writes them into the activity's package-visible fields. injectMembers sets both
 * fields at once and rejects a null instance. The static helpers each set a single field from a
 * given provider.
 */
package com.galdelio.mhg.wealth;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeActivity_MembersInjector implements MembersInjector<ChargeActivity> {
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ChargeActivity_MembersInjector(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ChargeActivity> create(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new ChargeActivity_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  /**
   * Each call fetches fresh values from the providers. Whether the same instance comes back
   * depends on the providers' own scoping.
   */
  @Override
  public void injectMembers(ChargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets only myService, leaving dataManager untouched. Unlike injectMembers, it does no null
   * check on the instance.
   */
  public static void injectMyService(
      ChargeActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      ChargeActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
