/*
 * Sets the three injected fields of CommodityDetailsActivity2 from providers given at
 * construction. injectMembers throws NullPointerException for a null activity, then calls get on
 * each provider once to assign mMyService, mMyService2 and dataManager. Each static inject method
 * sets one field from a provider passed in, and create builds an injector from the three
 * providers.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;
import com.galdelio.jycm.network.MyService2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityDetailsActivity2_MembersInjector implements MembersInjector<CommodityDetailsActivity2> {
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<MyService2> mMyService2Provider;

  private final Provider<DataManager> dataManagerProvider;

  public CommodityDetailsActivity2_MembersInjector(
      Provider<MyService> mMyServiceProvider,
      Provider<MyService2> mMyService2Provider,
      Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.mMyService2Provider = mMyService2Provider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CommodityDetailsActivity2> create(
      Provider<MyService> mMyServiceProvider,
      Provider<MyService2> mMyService2Provider,
      Provider<DataManager> dataManagerProvider) {
    return new CommodityDetailsActivity2_MembersInjector(
        mMyServiceProvider, mMyService2Provider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CommodityDetailsActivity2 instance) {
    // The null check runs before any provider is asked, so a null target leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether the same instance comes back depends on how that
    // provider is bound.
    instance.mMyService = mMyServiceProvider.get();
    instance.mMyService2 = mMyService2Provider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMMyService(
      CommodityDetailsActivity2 instance, Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }

  public static void injectMMyService2(
      CommodityDetailsActivity2 instance, Provider<MyService2> mMyService2Provider) {
    instance.mMyService2 = mMyService2Provider.get();
  }

  public static void injectDataManager(
      CommodityDetailsActivity2 instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
