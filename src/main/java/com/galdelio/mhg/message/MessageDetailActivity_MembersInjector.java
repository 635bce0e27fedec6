/*
 * Fills the two @Inject fields of MessageDetailActivity, dataManager and myService, from providers
 * given at construction. injectMembers rejects a null activity, then takes a fresh value from each
 * provider, so the activity gets whatever the provider supplies at that moment. The static helpers
 * each set a single field from a provider passed with the call.
 */
package com.galdelio.mhg.message;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivity_MembersInjector
    implements MembersInjector<MessageDetailActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public MessageDetailActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {  
      this.dataManagerProvider = dataManagerProvider;  
      this.myServiceProvider = myServiceProvider;  
  }

  public static MembersInjector<MessageDetailActivity> create(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {  
      return new MessageDetailActivity_MembersInjector(dataManagerProvider, myServiceProvider);  
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    // The check runs before any field is touched, so a null instance is never half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(MessageDetailActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();  
  }

  public static void injectMyService(MessageDetailActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();  
  }
}
