/*
 * Injects TransFragment's fields: it holds one provider per field, and injectMembers assigns
 * dataManager and myService from a get call on each. A null target throws NullPointerException
 * before any field is touched. The static create factory and the single-field inject methods do
 * the same work for callers that hold only providers or need just one field.
 */
package com.galdelio.mhg.wealth;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransFragment_MembersInjector implements MembersInjector<TransFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public TransFragment_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<TransFragment> create(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new TransFragment_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(TransFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a new or a shared instance depends on the provider's scope.
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(TransFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(TransFragment instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
