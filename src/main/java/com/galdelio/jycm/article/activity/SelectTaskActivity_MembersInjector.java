/*
 * Fills SelectTaskActivity's infoService and dataManager fields from two injected providers. It
 * does this either all at once through injectMembers or one field at a time through the static
 * helpers.
 */
package com.galdelio.jycm.article.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.InfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTaskActivity_MembersInjector implements MembersInjector<SelectTaskActivity> {
  private final Provider<InfoService> infoServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SelectTaskActivity_MembersInjector(Provider<InfoService> infoServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    this.infoServiceProvider = infoServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SelectTaskActivity> create(
      Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new SelectTaskActivity_MembersInjector(infoServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SelectTaskActivity instance) {
    // Rejects a null activity up front instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() anew, so whether the activity shares an instance with others
    // depends on how the provider is scoped.
    instance.infoService = infoServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * The static helpers skip injectMembers' null check, so a null instance fails on the field
   * write.
   */
  public static void injectInfoService(SelectTaskActivity instance,
      Provider<InfoService> infoServiceProvider) {
    instance.infoService = infoServiceProvider.get();
  }

  public static void injectDataManager(SelectTaskActivity instance,
      Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
