/*
 * Sets the activity's injected data manager and service from their providers. injectMembers fills
 * both fields at once and rejects a null activity, while each static method sets one field. Each
 * call asks the provider again, so the instance stored depends on the provider's scope.
 */
package com.galdelio.mhg.wealth;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TixianRecordActivity_MembersInjector implements MembersInjector<TixianRecordActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public TixianRecordActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<TixianRecordActivity> create(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new TixianRecordActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(TixianRecordActivity instance) {
    // Throws before any provider is asked, so no provider is touched for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(TixianRecordActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(TixianRecordActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
