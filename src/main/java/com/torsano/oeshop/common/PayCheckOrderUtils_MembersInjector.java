/*
 * Assigns the two injected fields of PayCheckOrderUtils from providers: injectMembers sets both
 * after rejecting null, and each static helper sets one field. It can write the fields directly
 * because they are package-private and this class shares their package.
 */
package com.torsano.oeshop.common;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayCheckOrderUtils_MembersInjector implements MembersInjector<PayCheckOrderUtils> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<MyService> myServiceProvider;

  public PayCheckOrderUtils_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<PayCheckOrderUtils> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new PayCheckOrderUtils_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(PayCheckOrderUtils instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances share one DataManager depends on
    // the provider.
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      PayCheckOrderUtils instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(
      PayCheckOrderUtils instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
