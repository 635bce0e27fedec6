/*
 * Injects two dependencies into an AdvertisingMapFragment's fields by calling get() on one
 * provider per field at injection time, not when the injector is built. The instance path sets
 * both fields at once. The static helpers set one field each for callers that hold only the
 * provider they need.
 */
package com.galdelio.jycm.home;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.InfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertisingMapFragment_MembersInjector implements MembersInjector<AdvertisingMapFragment> {
    /**
     * Kept as providers so a value is fetched on each injectMembers call rather than once at
     * construction.
     */
    private final Provider<InfoService> infoServiceProvider;
    private final Provider<DataManager> dataManagerProvider;

  public AdvertisingMapFragment_MembersInjector(Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.infoServiceProvider = infoServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AdvertisingMapFragment> create(Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new AdvertisingMapFragment_MembersInjector(infoServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(AdvertisingMapFragment instance) {
    // A null fragment fails fast with a descriptive message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The info service field is set before the data manager, and each comes from its own
    // provider's get().
    instance.infoService = infoServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check here, so a null instance fails on the field
   * write.
   */
  public static void injectInfoService(AdvertisingMapFragment instance, Provider<InfoService> infoServiceProvider) {
    instance.infoService = infoServiceProvider.get();
  }

  public static void injectDataManager(AdvertisingMapFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
