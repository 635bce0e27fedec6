/*
 * Dagger members injector for JoinLicenseActivity. Its two providers are stored at construction,
 * and injectMembers fills dataManager and then myService from them. The static methods set one
 * field each.
 */
package com.galdelio.mhg.message;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Obtained through create() or the constructor with both providers; the instance holds no other
 * state.
 */
public final class JoinLicenseActivity_MembersInjector implements MembersInjector<JoinLicenseActivity> {
  /**
   * Provider rather than value, so every injectMembers call asks it anew.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public JoinLicenseActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<JoinLicenseActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new JoinLicenseActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(JoinLicenseActivity instance) {
    // A null activity fails here, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is set first; if its provider throws, myService stays unset.
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(JoinLicenseActivity instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(JoinLicenseActivity instance,
      Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
