/*
 * Fills the two injected fields of EditPersonInfoActivity, the service and the data manager, from
 * providers held since construction. injectMembers sets both fields in one call, while the static
 * helpers each set one field from a provider passed in.
 */
package com.galdelio.jycm.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonInfoActivity_MembersInjector
    implements MembersInjector<EditPersonInfoActivity> {
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public EditPersonInfoActivity_MembersInjector(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<EditPersonInfoActivity> create(
      Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new EditPersonInfoActivity_MembersInjector(mMyServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(EditPersonInfoActivity instance) {
    // A null target fails at once with a NullPointerException instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether the activity gets a shared or a fresh
    // object depends on how that provider is bound.
    instance.mMyService = mMyServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMMyService(
      EditPersonInfoActivity instance, Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }

  public static void injectDataManager(
      EditPersonInfoActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
