/*
 * Fills the two @Inject fields of UpdateLoginPwActivity from providers, either both together
 * through injectMembers or singly through the static helpers. Each field gets whatever its
 * provider returns at that moment, so the scope of the binding decides whether the instance is
 * shared or new.
 */
package com.galdelio.jycm.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields of UpdateLoginPwActivity from their providers.
 */
public final class UpdateLoginPwActivity_MembersInjector implements MembersInjector<UpdateLoginPwActivity> {
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public UpdateLoginPwActivity_MembersInjector(
      Provider<MyService> mMyServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<UpdateLoginPwActivity> create(
      Provider<MyService> mMyServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    return new UpdateLoginPwActivity_MembersInjector(mMyServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(UpdateLoginPwActivity instance) {
    // A null target fails at once with a clear message instead of a bare exception on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's fields are package-private, which is why this class sits in the same package
    // and can assign them directly.
    instance.mMyService = mMyServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets only mMyService and leaves dataManager as it is; injectDataManager below is its
   * counterpart.
   */
  public static void injectMMyService(
      UpdateLoginPwActivity instance, Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }

  public static void injectDataManager(
      UpdateLoginPwActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
