/*
 * Sets SearchActivity's dataManager field from a Provider. injectMembers throws
 * NullPointerException for a null activity, then assigns dataManagerProvider.get().
 * injectDataManager makes the same assignment from a given provider without the null check. Each
 * call asks the provider again, so whether activities share an instance depends on that provider.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public SearchActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<DataManager> dataManagerProvider) {
    return new SearchActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      SearchActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
