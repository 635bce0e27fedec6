/*
 * Fills MallFragment's two @Inject fields from the providers given to the constructor or to
 * create. injectMembers sets both fields, and each static inject method sets just one.
 */
package com.galdelio.mhg.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallFragment_MembersInjector implements MembersInjector<MallFragment> {
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MallFragment_MembersInjector(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MallFragment> create(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new MallFragment_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MallFragment instance) {
    // Fails with NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether instances are new or shared is decided by the
    // providers.
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(
      MallFragment instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      MallFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
