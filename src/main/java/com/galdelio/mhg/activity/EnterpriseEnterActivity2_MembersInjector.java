/*
 * Sets the dataManager and myService fields of an EnterpriseEnterActivity2 from the two providers
 * given at construction, calling get() once per field on each injection. create is a static
 * factory for the same constructor, and the two static inject methods each fill a single field
 * from a provider passed in per call.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseEnterActivity2_MembersInjector implements MembersInjector<EnterpriseEnterActivity2> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public EnterpriseEnterActivity2_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<EnterpriseEnterActivity2> create(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new EnterpriseEnterActivity2_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(EnterpriseEnterActivity2 instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  /**
   * Sets only dataManager, without needing an injector instance.
   */
  public static void injectDataManager(EnterpriseEnterActivity2 instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets only myService, the same way as injectDataManager.
   */
  public static void injectMyService(EnterpriseEnterActivity2 instance,
      Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
