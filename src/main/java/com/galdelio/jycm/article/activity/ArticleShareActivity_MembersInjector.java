/*
 * Dagger members injector that fills ArticleShareActivity's dataManager field from a Provider.
 * create builds one for the component. injectMembers rejects a null instance before it assigns.
 * The static injectDataManager sets the same field without that null check.
 */
package com.galdelio.jycm.article.activity;

import com.galdelio.framework.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected DataManager field of ArticleShareActivity.
 */
public final class ArticleShareActivity_MembersInjector implements MembersInjector<ArticleShareActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public ArticleShareActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ArticleShareActivity> create(Provider<DataManager> dataManagerProvider) {
    return new ArticleShareActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ArticleShareActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is made on every injection, so whether two activities share one DataManager
    // depends on how the provider is scoped.
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(ArticleShareActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
