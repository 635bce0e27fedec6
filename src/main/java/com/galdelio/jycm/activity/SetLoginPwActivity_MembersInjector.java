/*
 * Fills a SetLoginPwActivity's mMyService and dataManager fields from two Dagger providers, either
 * both at once through injectMembers or one at a time through the static helpers.
 */
package com.galdelio.jycm.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLoginPwActivity_MembersInjector implements MembersInjector<SetLoginPwActivity> {
    private final Provider<MyService> mMyServiceProvider;
    private final Provider<DataManager> dataManagerProvider;

    public SetLoginPwActivity_MembersInjector(Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
        this.mMyServiceProvider = mMyServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(SetLoginPwActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mMyService = mMyServiceProvider.get();
        instance.dataManager = dataManagerProvider.get();
    }

    public static MembersInjector<SetLoginPwActivity> create(Provider<MyService> mMyServiceProvider, Provider<DataManager> dataManagerProvider) {
        return new SetLoginPwActivity_MembersInjector(mMyServiceProvider, dataManagerProvider);
    }

    /**
     * Sets only this one field and has no null check, so a null instance fails with a
     * NullPointerException on the assignment.
     */
    public static void injectMMyService(SetLoginPwActivity instance, Provider<MyService> mMyServiceProvider) {
        instance.mMyService = mMyServiceProvider.get();
    }

    public static void injectDataManager(SetLoginPwActivity instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
}
