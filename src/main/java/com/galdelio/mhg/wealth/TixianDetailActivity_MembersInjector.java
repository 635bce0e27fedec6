/*
 * Dagger members injector that sets TixianDetailActivity's dataManager and myService fields,
 * taking each value from its provider at injection time. injectMembers rejects a null activity
 * with NullPointerException before touching either field. The static helpers each set one field
 * and do no null check.
 */
package com.galdelio.mhg.wealth;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TixianDetailActivity_MembersInjector implements MembersInjector<TixianDetailActivity> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<MyService> myServiceProvider;


    public TixianDetailActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
        this.dataManagerProvider = dataManagerProvider;

        this.myServiceProvider = myServiceProvider;

    }

    public static MembersInjector<TixianDetailActivity> create(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
        return new TixianDetailActivity_MembersInjector(dataManagerProvider, myServiceProvider);
    }

    @Override
    public void injectMembers(TixianDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called on every injection, so each call takes whatever the provider
            // supplies at that moment.
            instance.dataManager = dataManagerProvider.get();
            instance.myService = myServiceProvider.get();

        }
    }

    public static void injectDataManager(TixianDetailActivity instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();

    }


    public static void injectMyService(TixianDetailActivity instance, Provider<MyService> myServiceProvider) {
        instance.myService = myServiceProvider.get();
    }

}
