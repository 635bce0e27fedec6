/*
 * Sets the MyService and DataManager fields of a ChargeRecordActivity from two providers.
 * injectMembers takes one value from each provider per call. The static helpers set a single field
 * from a caller-supplied provider.
 */
package com.galdelio.mhg.wealth;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeRecordActivity_MembersInjector implements MembersInjector<ChargeRecordActivity> {

    private final Provider<MyService> myServiceProvider;
    private final Provider<DataManager> dataManagerProvider;
    
    public ChargeRecordActivity_MembersInjector(Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider){

        this.myServiceProvider = myServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<ChargeRecordActivity> create(Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
        return new ChargeRecordActivity_MembersInjector(myServiceProvider,dataManagerProvider);
    }

    @Override
    public void injectMembers(ChargeRecordActivity instance){
        // Fails fast with an explicit message before either provider is asked for a value.
        if(instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The activity's fields are package-private, which lets this class, in the same package,
        // assign them directly.
        instance.myService = myServiceProvider.get();
        instance.dataManager = dataManagerProvider.get();

    }

    public static void injectMyService(ChargeRecordActivity instance , Provider<MyService> myServiceProvider) {
        instance.myService = myServiceProvider.get();
    }
    public static void injectDataManager(ChargeRecordActivity instance , Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }

}
