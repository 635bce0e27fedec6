/*
 * Fills in a RealNameActivity's mMyService and dataManager fields from two providers.
 * injectMembers calls get() on each provider once per call and assigns the fields in that order.
 * The static inject methods each set one field from a provider passed in with the call.
 */
package com.galdelio.jycm.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and queries them only when members are injected, not when
 * the injector is built.
 */
public final class RealNameActivity_MembersInjector
    implements MembersInjector<RealNameActivity> {
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public RealNameActivity_MembersInjector(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RealNameActivity> create(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new RealNameActivity_MembersInjector(mMyServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {
    // The null check comes before any provider is queried, so a null instance triggers no provider
    // calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyService = mMyServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Uses the provider passed in, not the one stored in an injector, and sets only this one field.
   */
  public static void injectMMyService(
      RealNameActivity instance, Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }

  public static void injectDataManager(
      RealNameActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
