/*
 * Supplies the running application to the graph; both values are singletons within the graph.
 */
package com.galdelio.framework.dagger.modules;

import android.app.Application;
import android.content.Context;

import com.galdelio.base.MainApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The running application, as {@link Application} and as {@link Context}. The generated builders
 * make this module with its no-argument constructor, so it reads the application from
 * {@link MainApplication#getInstance()}.
 */
@Module
public class AppModule {

    @Provides
    @Singleton
    Application provideApplication() {
        return MainApplication.getInstance();
    }

    @Provides
    @Singleton
    Context provideContext() {
        // The application-level context, so nothing injected with it keeps a screen alive.
        return MainApplication.getInstance().getApplicationContext();
    }
}
