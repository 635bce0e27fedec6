/*
 * Dagger members injector for CreateArticleActivity, holding one Provider each for InfoService and
 * DataManager. injectMembers rejects a null instance, then sets infoService and dataManager in
 * that order with a fresh get() from each. The static injectInfoService and injectDataManager set
 * one field apiece and skip the null check, so a null instance there fails at the assignment
 * itself.
 */
package com.galdelio.jycm.article.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.InfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected InfoService and DataManager fields of CreateArticleActivity.
 */
public final class CreateArticleActivity_MembersInjector implements MembersInjector<CreateArticleActivity> {
  private final Provider<InfoService> infoServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public CreateArticleActivity_MembersInjector(Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.infoServiceProvider = infoServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CreateArticleActivity> create(Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new CreateArticleActivity_MembersInjector(infoServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CreateArticleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether the same object comes back each time depends on
    // how the provider is scoped.
    instance.infoService = infoServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectInfoService(CreateArticleActivity instance, Provider<InfoService> infoServiceProvider) {
    instance.infoService = infoServiceProvider.get();
  }

  public static void injectDataManager(CreateArticleActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
