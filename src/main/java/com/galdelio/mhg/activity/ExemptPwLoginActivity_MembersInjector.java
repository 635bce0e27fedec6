/*
 * Supplies an ExemptPwLoginActivity with its mMyService and dataManager fields from two providers.
 * They are set together in injectMembers, or singly through the static inject methods. Each
 * injection calls the provider's get(), so the values set depend on how those providers are
 * scoped.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExemptPwLoginActivity_MembersInjector
    implements MembersInjector<ExemptPwLoginActivity> {
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ExemptPwLoginActivity_MembersInjector(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ExemptPwLoginActivity> create(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new ExemptPwLoginActivity_MembersInjector(mMyServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ExemptPwLoginActivity instance) {
    // Rejects a null instance before any provider is called. The static helpers skip this check
    // and would instead fail with a NullPointerException at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mMyService is filled before dataManager, matching the constructor's parameter order.
    instance.mMyService = mMyServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMMyService(
      ExemptPwLoginActivity instance, Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }

  public static void injectDataManager(
      ExemptPwLoginActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
