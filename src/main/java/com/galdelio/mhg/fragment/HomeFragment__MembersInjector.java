/*
 * Fills the three injected fields of HomeFragment_ (myService, dataManager and amapService) from
 * the providers it was created with. Each injectMembers call takes one value from each provider
 * and assigns it to the fragment, and a null instance is rejected with NullPointerException. The
 * static methods set one field at a time without that null check.
 */
package com.galdelio.mhg.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.AmapService;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment__MembersInjector implements MembersInjector<HomeFragment_> {
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AmapService> amapServiceProvider;

  public HomeFragment__MembersInjector(
      Provider<MyService> myServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AmapService> amapServiceProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.amapServiceProvider = amapServiceProvider;
  }

  public static MembersInjector<HomeFragment_> create(
      Provider<MyService> myServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AmapService> amapServiceProvider) {
    return new HomeFragment__MembersInjector(
        myServiceProvider, dataManagerProvider, amapServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragment_ instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three must be set before HomeFragment_ moves past injection in onCreateView, since
    // initData and getCategory start requests through myService and dataManager at once.
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.amapService = amapServiceProvider.get();
  }

  public static void injectMyService(HomeFragment_ instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(HomeFragment_ instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectAmapService(HomeFragment_ instance, Provider<AmapService> amapServiceProvider) {
    instance.amapService = amapServiceProvider.get();
  }
}
