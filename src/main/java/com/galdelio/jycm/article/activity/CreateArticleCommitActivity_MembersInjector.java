/*
 * Dagger members injector for CreateArticleCommitActivity, with one Provider for InfoService and
 * one for DataManager. injectMembers throws on a null instance, then assigns infoService and
 * dataManager in that order from a fresh get() each. The static injectInfoService and
 * injectDataManager assign a single field without the null check, so a null instance there fails
 * at the assignment.
 */
package com.galdelio.jycm.article.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.InfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected InfoService and DataManager fields of CreateArticleCommitActivity.
 */
public final class CreateArticleCommitActivity_MembersInjector implements MembersInjector<CreateArticleCommitActivity> {
  private final Provider<InfoService> infoServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public CreateArticleCommitActivity_MembersInjector(Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.infoServiceProvider = infoServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CreateArticleCommitActivity> create(Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new CreateArticleCommitActivity_MembersInjector(infoServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CreateArticleCommitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() happens on every injection; reuse of the same object depends only on the
    // provider's scope.
    instance.infoService = infoServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectInfoService(CreateArticleCommitActivity instance, Provider<InfoService> infoServiceProvider) {
    instance.infoService = infoServiceProvider.get();
  }

  public static void injectDataManager(CreateArticleCommitActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
