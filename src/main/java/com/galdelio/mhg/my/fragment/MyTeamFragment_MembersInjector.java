/*
 * Sets MyTeamFragment's dataManager and myService fields from two Providers. injectMembers rejects
 * a null instance with NullPointerException, then calls get on each provider once per injection.
 * Whether instances are shared therefore depends on the providers. The static injectDataManager
 * and injectMyService each set one field, and create wraps the constructor.
 */
package com.galdelio.mhg.my.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamFragment_MembersInjector implements MembersInjector<MyTeamFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public MyTeamFragment_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<MyTeamFragment> create(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new MyTeamFragment_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(MyTeamFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct writes work because the fragment declares these fields package-private in this
    // package.
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      MyTeamFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(
      MyTeamFragment instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
