/*
 * Fills the two injected fields of CommodityListActivity from Dagger providers. injectMembers
 * rejects a null activity with a NullPointerException; otherwise it calls get once on each
 * provider. The static helpers each set one field from a given provider.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityListActivity_MembersInjector implements MembersInjector<CommodityListActivity> {
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public CommodityListActivity_MembersInjector(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CommodityListActivity> create(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new CommodityListActivity_MembersInjector(mMyServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CommodityListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyService = mMyServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMMyService(
      CommodityListActivity instance, Provider<MyService> mMyServiceProvider) {
    // Sets only mMyService and leaves dataManager untouched.
    instance.mMyService = mMyServiceProvider.get();
  }

  public static void injectDataManager(
      CommodityListActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
