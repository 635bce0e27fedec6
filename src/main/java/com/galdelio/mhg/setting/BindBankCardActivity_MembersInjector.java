/*
 * Fills BindBankCardActivity's two @Inject fields from providers. injectMembers sets dataManager
 * and then myService, calling get() on each provider once per injection, and each static helper
 * sets one field. It writes the package-private fields directly, so it must stay in the activity's
 * package.
 */
package com.galdelio.mhg.setting;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankCardActivity_MembersInjector implements MembersInjector<BindBankCardActivity> {

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<MyService> myServiceProvider;

    public BindBankCardActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.myServiceProvider = myServiceProvider;
    }

    /**
     * Factory with the same arguments as the constructor; each call returns a new injector.
     */
    public static MembersInjector<BindBankCardActivity> create(Provider<DataManager> dataManagerProvider, Provider<MyService> myServiceProvider) {
        return new BindBankCardActivity_MembersInjector(dataManagerProvider, myServiceProvider);

    }

    @Override
    public void injectMembers(BindBankCardActivity bindBankCardActivity) {
        // A null target fails at once with NullPointerException, so no field is set.
        if (bindBankCardActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        bindBankCardActivity.dataManager = dataManagerProvider.get();
        bindBankCardActivity.myService = myServiceProvider.get();
    }

    public static void injectDataManager(BindBankCardActivity instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }

    public static void injectMyService(BindBankCardActivity instance, Provider<MyService> myServiceProvider) {
        instance.myService = myServiceProvider.get();
    }
}
