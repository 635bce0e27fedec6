/*
 * Supplies RexiaoFragment's dataManager and myService from two Providers, either together through
 * injectMembers or one field at a time through the static helpers. Each injection calls get() on
 * the Provider, so whether fragments share an instance depends on that Provider.
 */
package com.galdelio.mhg.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RexiaoFragment_MembersInjector implements MembersInjector<RexiaoFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public RexiaoFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<RexiaoFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new RexiaoFragment_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(RexiaoFragment instance) {
    // Fails with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do no null check on instance.
   */
  public static void injectDataManager(
      RexiaoFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(
      RexiaoFragment instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
