/*
 * Fills ShareFriendActivity's myService and dataManager fields from two Dagger providers, either
 * both at once through injectMembers or one at a time through the static helpers. create only
 * calls the constructor.
 */
package com.galdelio.mhg.my;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFriendActivity_MembersInjector implements MembersInjector<ShareFriendActivity> {
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ShareFriendActivity_MembersInjector(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ShareFriendActivity> create(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new ShareFriendActivity_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ShareFriendActivity instance) {
    // A null activity is refused with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider again, so whether the object is shared or new
    // depends on how the provider is bound.
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * These static helpers do no null check, so a null instance fails with NullPointerException at
   * the field write, after the provider has been queried.
   */
  public static void injectMyService(
      ShareFriendActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      ShareFriendActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
