/*
 * Supplies MerchatJoinPicActivity with its MyService and DataManager by taking each from a
 * Provider and assigning it to the activity's package-visible field. injectMembers sets both and
 * throws NullPointerException for a null activity. The two static helpers each set a single field
 * and skip that check. A new get() is made on every call, so instance sharing is decided by the
 * providers.
 */
package com.galdelio.mhg.my;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchatJoinPicActivity_MembersInjector implements MembersInjector<MerchatJoinPicActivity> {
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MerchatJoinPicActivity_MembersInjector(Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {  
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MerchatJoinPicActivity> create(Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {  
      return new MerchatJoinPicActivity_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  /**
   * Assignment order does not matter here, since neither field is used during injection.
   */
  @Override
  public void injectMembers(MerchatJoinPicActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(MerchatJoinPicActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  /**
   * A null instance fails on the field write, since there is no explicit check.
   */
  public static void injectDataManager(MerchatJoinPicActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
