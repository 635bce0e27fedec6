/*
 * Sets the InfoService and DataManager fields of a MyAdFragment for Dagger from two Providers
 * captured by create or the constructor. injectMembers assigns both fields in turn, while the two
 * static methods each set one field from a provider the caller passes in.
 */
package com.galdelio.jycm.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.InfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAdFragment_MembersInjector implements MembersInjector<MyAdFragment> {
    private final Provider<InfoService> mInfoServiceProvider;

    private final Provider<DataManager> dataManagerProvider;

    public MyAdFragment_MembersInjector(
            Provider<InfoService> mInfoServiceProvider,
            Provider<DataManager> dataManagerProvider) {
        this.mInfoServiceProvider = mInfoServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<MyAdFragment> create(
            Provider<InfoService> mInfoServiceProvider,
            Provider<DataManager> dataManagerProvider) {
        return new MyAdFragment_MembersInjector(mInfoServiceProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(MyAdFragment instance) {
        // A null target is rejected before either provider is asked for a value, so neither get
        // call runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mInfoService = mInfoServiceProvider.get();
        instance.dataManager = dataManagerProvider.get();
    }

    /**
     * Unlike injectMembers, this does no null check on instance and touches only mInfoService.
     */
    public static void injectMInfoService(
            MyAdFragment instance, Provider<InfoService> mInfoServiceProvider) {
        instance.mInfoService = mInfoServiceProvider.get();
    }

    public static void injectDataManager(
            MyAdFragment instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
}
