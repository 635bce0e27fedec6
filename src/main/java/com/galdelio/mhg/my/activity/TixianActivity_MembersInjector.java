/*
 * Fills a TixianActivity's dataManager and myService fields, drawing one fresh value from each
 * Provider per call. injectMembers sets both fields together, while the two static helpers set one
 * field each.
 */
package com.galdelio.mhg.my.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TixianActivity_MembersInjector implements MembersInjector<TixianActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public TixianActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  /**
   * Factory with the same effect as the constructor; the providers are kept as given and are not
   * queried until injection.
   */
  public static MembersInjector<TixianActivity> create(Provider<DataManager> dataManagerProvider,
      Provider<MyService> myServiceProvider) {
    return new TixianActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(TixianActivity instance) {
    // A null activity is rejected up front instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(TixianActivity instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(TixianActivity instance,
      Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
