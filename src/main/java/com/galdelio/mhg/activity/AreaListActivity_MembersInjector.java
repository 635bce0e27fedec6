/*
 * Fills the two @Inject fields of AreaListActivity, mMyService and dataManager, from the providers
 * it was built with. injectMembers throws NullPointerException for a null activity and calls get()
 * on each provider every time it runs. The two static methods each set one field from the provider
 * they are given.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaListActivity_MembersInjector implements MembersInjector<AreaListActivity> {
  private final Provider<MyService> mMyServiceProvider;
  private final Provider<DataManager> dataManagerProvider;

  public AreaListActivity_MembersInjector(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AreaListActivity> create(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new AreaListActivity_MembersInjector(mMyServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(AreaListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyService = mMyServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMMyService(AreaListActivity instance, Provider<MyService> mMyService) {
    instance.mMyService = mMyService.get();
  }

  public static void injectDataManager(
      AreaListActivity instance, Provider<DataManager> dataManager) {
    instance.dataManager = dataManager.get();
  }
}
