/*
 * Fills three fields of CommodityDetailsActivity from Dagger providers. The constructor stores the
 * providers, and injectMembers then calls get on each one and assigns the result. The static
 * inject methods do the same for one field, using a provider passed in by the caller. Values are
 * fetched at injection time, so whether instances are shared depends on how each provider is
 * scoped.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.MyService2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityDetailsActivity_MembersInjector
    implements MembersInjector<CommodityDetailsActivity> {
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<MyService2> mMyService2Provider;

  private final Provider<DataManager> dataManagerProvider;

  public CommodityDetailsActivity_MembersInjector(
      Provider<MyService> mMyServiceProvider,
      Provider<MyService2> mMyService2Provider,
      Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.mMyService2Provider = mMyService2Provider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CommodityDetailsActivity> create(
      Provider<MyService> mMyServiceProvider,
      Provider<MyService2> mMyService2Provider,
      Provider<DataManager> dataManagerProvider) {
    return new CommodityDetailsActivity_MembersInjector(
        mMyServiceProvider, mMyService2Provider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CommodityDetailsActivity instance) {
    // Rejects null up front so the failure carries a clear message rather than surfacing at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyService = mMyServiceProvider.get();
    instance.mMyService2 = mMyService2Provider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Single-field variant for callers injecting one field; unlike injectMembers, it makes no null
   * check on instance.
   */
  public static void injectMMyService(
      CommodityDetailsActivity instance, Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }

  public static void injectMMyService2(
      CommodityDetailsActivity instance, Provider<MyService2> mMyService2Provider) {
    instance.mMyService2 = mMyService2Provider.get();
  }

  public static void injectDataManager(
      CommodityDetailsActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
