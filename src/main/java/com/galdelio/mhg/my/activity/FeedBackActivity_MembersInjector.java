/*
 * Sets FeedBackActivity's myService and dataManager fields from two Dagger providers, either both
 * together through injectMembers or one at a time through the static helpers. create only calls
 * the constructor.
 */
package com.galdelio.mhg.my.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public FeedBackActivity_MembersInjector(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new FeedBackActivity_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // A null activity is refused with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that gives a shared or a new object depends on
    // how the provider is bound.
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(
      FeedBackActivity instance, Provider<MyService> myServiceProvider) {
    // Unlike injectMembers, the static helpers do no null check, so a null instance fails at the
    // field assignment after the provider has been queried.
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      FeedBackActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
