/*
 * Fills the service and data manager fields of GainRecordFragment from two providers held since
 * construction. injectMembers sets both fields together, and the static helpers each set one field
 * from a provider passed in.
 */
package com.galdelio.jycm.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GainRecordFragment_MembersInjector
    implements MembersInjector<GainRecordFragment> {
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public GainRecordFragment_MembersInjector(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<GainRecordFragment> create(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new GainRecordFragment_MembersInjector(mMyServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(GainRecordFragment instance) {
    // A null target is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the provider again, so reinjecting the same fragment may give it
    // different objects, depending on the provider's binding.
    instance.mMyService = mMyServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMMyService(
      GainRecordFragment instance, Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }

  public static void injectDataManager(
      GainRecordFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
