/*
 * Fills the two injected fields of MyTeamActivity, mMyService and dataManager, by calling get on
 * the Provider held for each. injectMembers sets both at once, while each static method sets one
 * field from a Provider the caller passes in.
 */
package com.galdelio.jycm.center.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamActivity_MembersInjector implements MembersInjector<MyTeamActivity> {
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MyTeamActivity_MembersInjector(Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyTeamActivity> create(Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new MyTeamActivity_MembersInjector(mMyServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyTeamActivity instance) {
    // A null activity fails here with a message, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyService = mMyServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * This static form sets only this one field and has no null check of its own.
   */
  public static void injectMMyService(MyTeamActivity instance, Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }

  public static void injectDataManager(MyTeamActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
