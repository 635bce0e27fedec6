/*
 * Fills the dependency fields of an ApplyMerchantFunctionActivity for Dagger. The three providers
 * are stored at creation. injectMembers takes one value from each provider and assigns it straight
 * to the activity's fields, which must therefore be visible within this package. The static inject
 * methods set a single field from any provider, without the null check.
 */
package com.galdelio.jycm.center.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.InfoService;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyMerchantFunctionActivity_MembersInjector implements MembersInjector<ApplyMerchantFunctionActivity> {

    public ApplyMerchantFunctionActivity_MembersInjector(Provider<MyService> myServiceProvider, Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
        this.myServiceProvider = myServiceProvider;
        this.infoServiceProvider = infoServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<ApplyMerchantFunctionActivity> create(Provider<MyService> myServiceProvider, Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
        return new ApplyMerchantFunctionActivity_MembersInjector(myServiceProvider, infoServiceProvider, dataManagerProvider);
    }

    private final Provider<MyService> myServiceProvider;
    private final Provider<InfoService> infoServiceProvider;
    private final Provider<DataManager> dataManagerProvider;

    @Override
    public void injectMembers(ApplyMerchantFunctionActivity instance) {
        // Fails before any provider is consulted, so a null target never triggers provider work.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() runs when injection happens, not when the injector is created. Whether
        // repeated injections share an instance depends on how the binding is scoped.
        instance.myService = myServiceProvider.get();
        instance.infoService = infoServiceProvider.get();
        instance.dataManager = dataManagerProvider.get();
    }

    public static void injectMyService(ApplyMerchantFunctionActivity instance, Provider<MyService> myServiceProvider) {
        instance.myService = myServiceProvider.get();
    }

    public static void injectInfoService(ApplyMerchantFunctionActivity instance, Provider<InfoService> infoServiceProvider) {
        instance.infoService = infoServiceProvider.get();
    }

    public static void injectDataManager(ApplyMerchantFunctionActivity instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
}
