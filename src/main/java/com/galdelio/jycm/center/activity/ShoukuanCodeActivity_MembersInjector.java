/*
 * Puts a DataManager from the held Provider into ShoukuanCodeActivity's dataManager field, either
 * through injectMembers or through the static injectDataManager.
 */
package com.galdelio.jycm.center.activity;

import com.galdelio.framework.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoukuanCodeActivity_MembersInjector implements MembersInjector<ShoukuanCodeActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public ShoukuanCodeActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Wraps the given provider in a new injector on each call.
   */
  public static MembersInjector<ShoukuanCodeActivity> create(Provider<DataManager> dataManagerProvider) {
    return new ShoukuanCodeActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ShoukuanCodeActivity instance) {
    // A null activity is refused before the provider is touched; the static method below skips
    // this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(ShoukuanCodeActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
