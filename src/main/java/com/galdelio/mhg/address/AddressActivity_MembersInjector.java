/*
 * Fills the two @Inject fields of AddressActivity from providers. injectMembers rejects a null
 * activity and then sets both fields, while each static method sets just one field. Every call
 * asks the provider again through get(), so whether the activity receives a shared or a fresh
 * instance depends on the provider.
 */
package com.galdelio.mhg.address;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector
    implements MembersInjector<AddressActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public AddressActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MyService> myServiceProvider) {
    return new AddressActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // A null activity fails here with a clear message instead of failing later on field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before AddressActivity.getData runs, because it uses each of them.
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(AddressActivity instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(AddressActivity instance,
      Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
