/*
 * Supplies ContactUsActivity with its DataManager and MyService by pulling each from a Provider
 * and writing it into the activity's package-visible fields. injectMembers sets both at once and
 * rejects a null activity. The static helpers set one field each without that check. Every
 * injection calls get() again, so whether instances are shared depends on the providers.
 */
package com.galdelio.mhg.my;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public ContactUsActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {  
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<ContactUsActivity> create(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {  
      return new ContactUsActivity_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  /**
   * With no null check here, a null instance fails on the field write itself.
   */
  public static void injectDataManager(ContactUsActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(ContactUsActivity instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
