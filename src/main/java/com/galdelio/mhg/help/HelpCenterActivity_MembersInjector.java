/*
 * Dagger members injector for HelpCenterActivity. injectMembers copies one get() from each stored
 * provider into the activity's myService and dataManager fields. The activity triggers this
 * through its inject graph in onCreate. The static methods set either field alone.
 */
package com.galdelio.mhg.help;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields of HelpCenterActivity from their providers.
 */
public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  /**
   * The provider is kept so each injectMembers call asks it again.
   */
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public HelpCenterActivity_MembersInjector(
      Provider<MyService> myServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<HelpCenterActivity> create(
      Provider<MyService> myServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    return new HelpCenterActivity_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    // Rejects null before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // myService is set before dataManager; if the first provider throws, the second field is not
    // set.
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets just this field and skips the null check, so a null instance ends in a
   * NullPointerException on assignment.
   */
  public static void injectMyService(
      HelpCenterActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(
      HelpCenterActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
