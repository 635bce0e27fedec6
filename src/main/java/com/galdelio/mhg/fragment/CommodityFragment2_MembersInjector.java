/*
 * Fills a CommodityFragment2's MyService and DataManager fields from two Providers. injectMembers
 * rejects a null instance and then sets both fields, the service first; the static methods set one
 * field each. All of them write the fields directly, so those fields must stay reachable from this
 * package.
 */
package com.galdelio.mhg.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityFragment2_MembersInjector implements MembersInjector<CommodityFragment2> {
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public CommodityFragment2_MembersInjector(Provider<MyService> mMyServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CommodityFragment2> create(Provider<MyService> mMyServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    return new CommodityFragment2_MembersInjector(mMyServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CommodityFragment2 instance) {
    // Fails before either Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the Providers anew, so whether fragments share one object depends on how the
    // Providers were bound.
    instance.mMyService = mMyServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMMyService(CommodityFragment2 instance,
      Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }

  public static void injectDataManager(CommodityFragment2 instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
