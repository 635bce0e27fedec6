/*
 * Fills the MyService and DataManager fields of WithdrawalRecordFragment from providers, together
 * in injectMembers or one at a time through the static helpers. Each assignment calls its provider
 * afresh, so sharing depends on how that provider is bound.
 */
package com.galdelio.jycm.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected MyService and DataManager fields of WithdrawalRecordFragment.
 */
public final class WithdrawalRecordFragment_MembersInjector implements MembersInjector<WithdrawalRecordFragment> {
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public WithdrawalRecordFragment_MembersInjector(Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<WithdrawalRecordFragment> create(Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new WithdrawalRecordFragment_MembersInjector(mMyServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(WithdrawalRecordFragment instance) {
    // A null fragment fails immediately with a message instead of an unexplained exception on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Works by plain field access, since the fragment's injected fields are package-private and
    // this class shares its package.
    instance.mMyService = mMyServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMMyService(WithdrawalRecordFragment instance, Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }

  /**
   * Sets only dataManager; mMyService is left unchanged.
   */
  public static void injectDataManager(WithdrawalRecordFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
