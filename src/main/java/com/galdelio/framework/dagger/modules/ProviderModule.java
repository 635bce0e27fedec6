/*
 * Supplies one DataManager per graph through @Singleton, and offers the same construction as a
 * static call for code outside injection.
 */
package com.galdelio.framework.dagger.modules;

import android.content.Context;

import com.galdelio.framework.data.DataManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The app's stored user data. Screens get the {@link DataManager} injected, or, where nothing is
 * injected, through {@link #getDataManager(Context)}. Every DataManager of an application reads
 * and writes the same preference file, so they all see the same values.
 */
@Module
public class ProviderModule {

    @Provides
    @Singleton
    DataManager provideDataManager(Context context) {
        // Both paths build the object through getDataManager, so injected and fetched instances
        // are made the same way.
        return getDataManager(context);
    }

    /**
     * Built on the application context, so it keeps no screen alive.
     */
    public static DataManager getDataManager(Context context) {
        // Each static call builds a new DataManager; only the graph path reuses one.
        return new DataManager(context.getApplicationContext());
    }
}
