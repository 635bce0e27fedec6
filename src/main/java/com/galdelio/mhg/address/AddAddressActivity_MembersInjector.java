/*
 * Dagger members injector for the address screen: it fills the activity's injected dataManager and
 * myService fields from two providers. injectMembers sets both at once; the static helpers set one
 * field each.
 */
package com.galdelio.mhg.address;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public AddAddressActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new AddAddressActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // Null is rejected before any field is written, so an injection is never partly applied.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per field on each injection, so the provider decides whether instances are
    // shared or new.
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  /**
   * Sets only the data manager and does no null check, so a null instance fails with a
   * NullPointerException when the field is written.
   */
  public static void injectDataManager(
      AddAddressActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(
      AddAddressActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
