/*
 * Fills a MyFragment's myService and dataManager fields from two providers. injectMembers rejects
 * a null fragment with NullPointerException, then calls each provider's get once and assigns
 * myService before dataManager; the static inject methods each set a single field.
 */
package com.galdelio.mhg.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MyFragment_MembersInjector(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new MyFragment_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Unlike injectMembers this has no null check, so a null instance fails with
   * NullPointerException at the field write, after get has already been called.
   */
  public static void injectMyService(
      MyFragment instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      MyFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
