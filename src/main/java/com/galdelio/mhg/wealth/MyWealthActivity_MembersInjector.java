/*
 * Sets the DataManager and MyService fields of a MyWealthActivity from two providers.
 * injectMembers takes one value from each provider per call, and the static helpers set a single
 * field from a caller-supplied provider.
 */
package com.galdelio.mhg.wealth;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWealthActivity_MembersInjector implements MembersInjector<MyWealthActivity> {

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<MyService> myServiceProvider;
    
    /**
     * Takes the DataManager provider first. Swapping the two arguments fails to compile, because
     * the providers have different type arguments.
     */
    public MyWealthActivity_MembersInjector(Provider<DataManager> dataManagerProvider,Provider<MyService> myServiceProvider){

        this.dataManagerProvider = dataManagerProvider;
        this.myServiceProvider = myServiceProvider;
    }

    public static MembersInjector<MyWealthActivity> create(Provider<DataManager> dataManagerProvider,Provider<MyService> myServiceProvider) {
        return new MyWealthActivity_MembersInjector(dataManagerProvider,myServiceProvider);
    }

    @Override
    public void injectMembers(MyWealthActivity instance){
        // Rejects null before either provider is asked for a value.
        if(instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are package-private in the activity, which lets this same-package class
        // assign them directly.
        instance.dataManager = this.dataManagerProvider.get();
        instance.myService = this.myServiceProvider.get();

    }

    public static void injectDataManager(MyWealthActivity instance , Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
    public static void injectMyService(MyWealthActivity instance , Provider<MyService> myServiceProvider) {
        instance.myService = myServiceProvider.get();
    }

}
