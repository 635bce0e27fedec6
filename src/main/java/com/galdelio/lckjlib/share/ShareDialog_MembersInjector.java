/*
 * Dagger members injector that fills ShareDialog's infoService and dataManager fields from two
 * providers. The constructor and create only store the providers. injectMembers sets both fields
 * and calls get on each provider every time it runs. The static inject methods each set a single
 * field from the provider passed in.
 */
package com.galdelio.lckjlib.share;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.InfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareDialog_MembersInjector implements MembersInjector<ShareDialog> {
  private final Provider<InfoService> infoServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ShareDialog_MembersInjector(
      Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.infoServiceProvider = infoServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ShareDialog> create(
      Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new ShareDialog_MembersInjector(infoServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ShareDialog instance) {
    // A null dialog fails with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.infoService = infoServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets only infoService and, unlike injectMembers, does no null check on the instance.
   */
  public static void injectInfoService(
      ShareDialog instance, Provider<InfoService> infoServiceProvider) {
    instance.infoService = infoServiceProvider.get();
  }

  public static void injectDataManager(
      ShareDialog instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
