/*
 * Fills an ExchangeCarFragment's myService and dataManager fields from two providers.
 * injectMembers sets both fields at once, and the static helpers each set one field on a given
 * instance.
 */
package com.galdelio.mhg.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeCarFragment_MembersInjector
    implements MembersInjector<ExchangeCarFragment> {
  /**
   * Providers are stored rather than instances, and get() is called at each injection. Whether
   * repeated injections share one object depends on how the provider is bound.
   */
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ExchangeCarFragment_MembersInjector(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ExchangeCarFragment> create(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new ExchangeCarFragment_MembersInjector(mMyServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ExchangeCarFragment instance) {
    // Fails fast on a null target, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myService = mMyServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets one field from a caller-supplied provider, with no null check on the instance.
   */
  public static void injectMyService(
      ExchangeCarFragment instance, Provider<MyService> mMyServiceProvider) {
    instance.myService = mMyServiceProvider.get();
  }

  public static void injectDataManager(
      ExchangeCarFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
