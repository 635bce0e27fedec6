/*
 * Writes MyViewHolder's two injected fields from providers. injectMembers rejects a null holder
 * and then sets both fields, and the static helpers set one field each. The holder's constructor
 * requests this before it builds its click handlers.
 */
package com.galdelio.mhg.address;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardAdapter_MyViewHolder_MembersInjector
    implements MembersInjector<CardAdapter.MyViewHolder> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MyService> myServiceProvider;

  public CardAdapter_MyViewHolder_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.myServiceProvider = myServiceProvider;
  }

  public static MembersInjector<CardAdapter.MyViewHolder> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
    return new CardAdapter_MyViewHolder_MembersInjector(dataManagerProvider, myServiceProvider);
  }

  @Override
  public void injectMembers(CardAdapter.MyViewHolder instance) {
    // A null holder fails here with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each holder asks the providers again, so whether rows share one service and token store
    // depends on the providers' scope.
    instance.dataManager = dataManagerProvider.get();
    instance.myService = myServiceProvider.get();
  }

  /**
   * The single-field helpers skip the null check and write only the named field.
   */
  public static void injectDataManager(
      CardAdapter.MyViewHolder instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(
      CardAdapter.MyViewHolder instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }
}
