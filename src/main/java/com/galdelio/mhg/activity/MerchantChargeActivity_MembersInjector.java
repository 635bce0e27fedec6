/*
 * Fills the two @Inject fields of MerchantChargeActivity from providers. injectMembers sets
 * myService and then dataManager, calling get() on each provider once per call. The static helpers
 * each set one field.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantChargeActivity_MembersInjector
    implements MembersInjector<MerchantChargeActivity> {
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MerchantChargeActivity_MembersInjector(Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MerchantChargeActivity> create(Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new MerchantChargeActivity_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MerchantChargeActivity instance) {
    // Fails with a clear message instead of failing later on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's fields are package-private, which is why this class must live in the same
    // package.
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(MerchantChargeActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(MerchantChargeActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
