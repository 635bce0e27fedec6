/*
 * Injects BillFragment's fields: it holds one provider per field, and injectMembers assigns
 * dataManager and myService from a get call on each. A null target throws NullPointerException
 * before any field is touched. The static create factory and the single-field inject methods do
 * the same work for callers that hold only providers or need just one field.
 */
package com.galdelio.mhg.wealth;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillFragment_MembersInjector implements MembersInjector<BillFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public BillFragment_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<BillFragment> create(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new BillFragment_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(BillFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a new or a shared instance depends on the provider's scope.
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(BillFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(BillFragment instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
