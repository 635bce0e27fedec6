/*
 * Fills MainActivity's two injected fields from the providers it was built with, each time
 * injectMembers runs. The static inject methods each set one field from a given provider. Whether
 * get supplies a new or a shared instance depends on how the provider is bound.
 */
package com.galdelio.jycm;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.SysVersionService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected SysVersionService and DataManager fields of MainActivity.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SysVersionService> sysVersionServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MainActivity_MembersInjector(Provider<SysVersionService> sysVersionServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.sysVersionServiceProvider = sysVersionServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SysVersionService> sysVersionServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new MainActivity_MembersInjector(sysVersionServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fails at once with a NullPointerException rather than silently injecting nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they cannot be private. Both are set before
    // injectMembers returns, which MainActivity relies on when it calls initData right after
    // injecting.
    instance.sysVersionService = sysVersionServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectSysVersionService(MainActivity instance, Provider<SysVersionService> sysVersionServiceProvider) {
    instance.sysVersionService = sysVersionServiceProvider.get();
  }

  public static void injectDataManager(MainActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
