/*
 * Sets the InfoService and DataManager fields of a MyArticleFragment for Dagger from two Providers
 * captured by create or the constructor. injectMembers assigns infoService and then dataManager,
 * while the static methods each set one field from a provider the caller supplies.
 */
package com.galdelio.jycm.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.InfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyArticleFragment_MembersInjector implements MembersInjector<MyArticleFragment> {
    private final Provider<InfoService> infoServiceProvider;

    private final Provider<DataManager> dataManagerProvider;

    public MyArticleFragment_MembersInjector(
            Provider<InfoService> infoServiceProvider,
            Provider<DataManager> dataManagerProvider) {
        this.infoServiceProvider = infoServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<MyArticleFragment> create(
            Provider<InfoService> infoServiceProvider,
            Provider<DataManager> dataManagerProvider) {
        return new MyArticleFragment_MembersInjector(infoServiceProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(MyArticleFragment instance) {
        // The null check comes first, so a null target throws before either provider's get is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.infoService = infoServiceProvider.get();
        instance.dataManager = dataManagerProvider.get();
    }

    public static void injectInfoService(
            MyArticleFragment instance, Provider<InfoService> infoServiceProvider) {
        instance.infoService = infoServiceProvider.get();
    }

    /**
     * No null check is made here; only dataManager is assigned, leaving infoService as it was.
     */
    public static void injectDataManager(
            MyArticleFragment instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
}
