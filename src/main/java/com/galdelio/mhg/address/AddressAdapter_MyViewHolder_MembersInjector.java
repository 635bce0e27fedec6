/*
 * Fills the myService and dataManager fields of an AddressAdapter.MyViewHolder from two Dagger
 * providers. create or the constructor captures the providers. injectMembers then pulls a value
 * from each provider and assigns both fields, while the two static helpers each assign one field
 * from a provider passed at the call.
 */
package com.galdelio.mhg.address;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAdapter_MyViewHolder_MembersInjector implements MembersInjector<AddressAdapter.MyViewHolder> {
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AddressAdapter_MyViewHolder_MembersInjector(Provider<MyService> myServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AddressAdapter.MyViewHolder> create(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new AddressAdapter_MyViewHolder_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(AddressAdapter.MyViewHolder instance) {
    // A null target is rejected before either provider is queried, so no instance is requested for
    // a holder that cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(AddressAdapter.MyViewHolder instance,
      Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(AddressAdapter.MyViewHolder instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
