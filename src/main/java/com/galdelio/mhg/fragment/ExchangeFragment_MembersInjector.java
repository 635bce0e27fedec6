/*
 * Injects an ExchangeFragment's mMyService and dataManager from two providers, either together
 * through injectMembers or one at a time through the static helpers.
 */
package com.galdelio.mhg.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeFragment_MembersInjector
    implements MembersInjector<ExchangeFragment> {
  /**
   * Each provider is queried once per injection, so the fragment receives whatever instance that
   * binding supplies at that time.
   */
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ExchangeFragment_MembersInjector(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ExchangeFragment> create(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new ExchangeFragment_MembersInjector(mMyServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ExchangeFragment instance) {
    // Rejects a null target before touching either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyService = mMyServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Helper for setting mMyService alone. Unlike injectMembers, it does not check for a null
   * instance.
   */
  public static void injectMMyService(
      ExchangeFragment instance, Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }

  public static void injectDataManager(
      ExchangeFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
