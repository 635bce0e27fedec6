/*
 * Fills an activity's DataManager field from a Provider when injection is requested. Each instance
 * wraps one provider. injectMembers rejects a null activity, while the static injectDataManager
 * makes the same assignment without that check.
 */
package com.galdelio.jycm.center.activity;

import com.galdelio.framework.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvateFriendActivity_MembersInjector
    implements MembersInjector<InvateFriendActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public InvateFriendActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {

    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<InvateFriendActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new InvateFriendActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(InvateFriendActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // get() is called on every injection, so whether two activities share one DataManager depends
    // on the provider's scope.
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      InvateFriendActivity instance, Provider<DataManager> dataManagerProvider) {
    // With no null check, a null instance fails with a NullPointerException on this assignment.
    instance.dataManager = dataManagerProvider.get();
  }
}
