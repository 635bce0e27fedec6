/*
 * Dagger members injector that sets the myService field of an UploadImageToQnUtils from a
 * Provider, through either injectMembers or the static injectMyService. Each call asks the
 * provider again, so whether instances share one MyService depends on the provider's scope.
 */
package com.drarilia.qiniu;

import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadImageToQnUtils_MembersInjector implements MembersInjector<UploadImageToQnUtils> {
  private final Provider<MyService> myServiceProvider;

  public UploadImageToQnUtils_MembersInjector(Provider<MyService> myServiceProvider) {
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<UploadImageToQnUtils> create(Provider<MyService> myServiceProvider) {
    return new UploadImageToQnUtils_MembersInjector(myServiceProvider);
  }

  @Override
  public void injectMembers(UploadImageToQnUtils instance) {
    // A null instance fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myService = myServiceProvider.get();
  }

  public static void injectMyService(
      UploadImageToQnUtils instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
