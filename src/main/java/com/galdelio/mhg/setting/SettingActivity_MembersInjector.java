/*
 * Fills SettingActivity's two @Inject fields from Dagger Provider objects. The injector is built
 * through create() and sets both fields in injectMembers, while the static helpers set one field
 * each. It sits in the same package because those fields are package-private.
 */
package com.galdelio.mhg.setting;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> mMyServiceProvider;

  public SettingActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<MyService> mMyServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mMyServiceProvider = mMyServiceProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> mMyServiceProvider) {
    return new SettingActivity_MembersInjector(dataManagerProvider, mMyServiceProvider);
  }

  /**
   * Each injection calls get() on both providers, so whether the activity receives a shared or a
   * new instance depends on how each provider was bound.
   */
  @Override
  public void injectMembers(SettingActivity instance) {
    // A null target fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.mMyService = mMyServiceProvider.get();
  }

  public static void injectDataManager(
      SettingActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMMyService(
      SettingActivity instance, Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }
}
