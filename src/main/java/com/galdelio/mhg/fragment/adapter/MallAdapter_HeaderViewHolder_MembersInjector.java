/*
 * Dagger members injector for MallAdapter.HeaderViewHolder. It is built once with two providers,
 * then injectMembers copies a fresh get() from each provider into the holder's myService and
 * dataManager fields. The static inject methods set a single field, for callers that hold only one
 * of the providers.
 */
package com.galdelio.mhg.fragment.adapter;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of MallAdapter.HeaderViewHolder from the two providers; each provider
 * is asked once per injection.
 */
public final class MallAdapter_HeaderViewHolder_MembersInjector implements MembersInjector<MallAdapter.HeaderViewHolder> {
  /**
   * The providers are kept, not their values, so each injection asks again; whether that returns a
   * shared or a new object depends on the provider.
   */
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MallAdapter_HeaderViewHolder_MembersInjector(Provider<MyService> myServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MallAdapter.HeaderViewHolder> create(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new MallAdapter_HeaderViewHolder_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MallAdapter.HeaderViewHolder instance) {
    // The null check runs before either provider is called, so a null holder fails with no
    // provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // myService is set first; if that provider throws, dataManager is left as it was.
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMyService(MallAdapter.HeaderViewHolder instance,
      Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  public static void injectDataManager(MallAdapter.HeaderViewHolder instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
