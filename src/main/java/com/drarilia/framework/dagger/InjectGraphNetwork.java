/*
 * Declares a singleton-scoped component over the API, app, provider and HTTP modules whose one
 * operation injects an image-upload helper.
 */
package com.drarilia.framework.dagger;

import com.galdelio.framework.dagger.modules.APIModules;
import com.galdelio.framework.dagger.modules.AppModule;
import com.galdelio.framework.dagger.modules.ProviderModule;
import com.drarilia.qiniu.UploadImageToQnUtils;
import com.lython.network.di.HttpModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        APIModules.class,
        AppModule.class,
        ProviderModule.class,
        HttpModule.class
})
public interface InjectGraphNetwork {
    // Implemented by a component class that applies a members injector to the given helper.
    void inject(UploadImageToQnUtils uploadImageToQnUtils);
}
