/*
 * Dagger member injector that fills OrderPayActivity's dataManager and myService fields from two
 * providers. injectMembers sets both fields at once; the static helpers set one field each. Each
 * injection calls get() afresh, so whether instances are shared depends on how the providers are
 * scoped.
 */
package com.galdelio.mhg.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayActivity_MembersInjector implements MembersInjector<OrderPayActivity> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<MyService> myServiceProvider;

    public OrderPayActivity_MembersInjector(
            Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.myServiceProvider = myServiceProvider;
    }

    public static MembersInjector<OrderPayActivity> create(
            Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
        return new OrderPayActivity_MembersInjector(dataManagerProvider, myServiceProvider);
    }

    @Override
    public void injectMembers(OrderPayActivity instance) {
        // A null instance fails at once with a NullPointerException, before either provider is
        // asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = dataManagerProvider.get();
        instance.myService = myServiceProvider.get();
    }

    public static void injectDataManager(
            OrderPayActivity instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }

    public static void injectMyService(
            OrderPayActivity instance, Provider<MyService> myServiceProvider) {
        instance.myService = myServiceProvider.get();
    }
}
