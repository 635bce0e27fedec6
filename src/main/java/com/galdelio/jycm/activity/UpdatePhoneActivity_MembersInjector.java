/*
 * Fills the two @Inject fields of UpdatePhoneActivity from their providers, both at once in
 * injectMembers or each alone through a static helper. Every call asks its provider again, so what
 * the activity receives follows that provider's binding.
 */
package com.galdelio.jycm.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields of UpdatePhoneActivity from their providers.
 */
public final class UpdatePhoneActivity_MembersInjector implements MembersInjector<UpdatePhoneActivity> {
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public UpdatePhoneActivity_MembersInjector(
      Provider<MyService> mMyServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<UpdatePhoneActivity> create(
      Provider<MyService> mMyServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    return new UpdatePhoneActivity_MembersInjector(mMyServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(UpdatePhoneActivity instance) {
    // Rejects a null target up front with a message rather than failing on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes work because the activity declares these fields package-private in this
    // same package.
    instance.mMyService = mMyServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMMyService(
      UpdatePhoneActivity instance, Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }

  /**
   * Touches only dataManager; injectMMyService above covers the other field.
   */
  public static void injectDataManager(
      UpdatePhoneActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
