/*
 * Follows the same pattern for the base page screen and its single dataManager field:
 * injectMembers fills the field from the stored provider, and the static injectDataManager does
 * the same for a given instance and provider.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected field of CheatsActivity from its provider.
 */
public final class CheatsActivity_MembersInjector implements MembersInjector<CheatsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public CheatsActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CheatsActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new CheatsActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(CheatsActivity instance) {
    // A null instance raises NullPointerException with a message before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      CheatsActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
