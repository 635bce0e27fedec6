/*
 * Fills the two @Inject fields of ConfirmOrderActivity from the DataManager and MyService
 * providers held here. injectMembers sets both fields at once, and each static helper sets one.
 * Each call asks its provider again, so whether the same instance is reused depends on how that
 * provider is scoped.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public ConfirmOrderActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {  
    this.dataManagerProvider = dataManagerProvider;  
    this.myServiceProvider = myServiceProvider;  
  }

  public static MembersInjector<ConfirmOrderActivity> create(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
      return new ConfirmOrderActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {  
    // A null activity is rejected with NullPointerException before either field is written.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.dataManager = dataManagerProvider.get();  
    instance.myService = myServiceProvider.get();  
  }

  public static void injectDataManager(ConfirmOrderActivity instance, Provider<DataManager> dataManagerProvider) {  
      instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(ConfirmOrderActivity instance, Provider<MyService> myServiceProvider) {  
      instance.myService = myServiceProvider.get();
  }
}
