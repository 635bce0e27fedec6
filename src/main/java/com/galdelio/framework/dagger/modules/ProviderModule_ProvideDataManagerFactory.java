/*
 * Supplies a DataManager on request by taking a Context from its provider and handing it to
 * ProviderModule.provideDataManager. The get() method checks the result for null, while
 * proxyProvideDataManager calls the module without that check. The create() method only bundles
 * the module with the Context provider.
 */
package com.galdelio.framework.dagger.modules;

import android.content.Context;

import com.galdelio.framework.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link DataManager} instances.
 */
public final class ProviderModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ProviderModule module;

  private final Provider<Context> contextProvider;

  public ProviderModule_ProvideDataManagerFactory(
      ProviderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataManager get() {
    // The Context is fetched and the module called again on every get(), so this class keeps no
    // DataManager of its own. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDataManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataManager> create(
      ProviderModule module, Provider<Context> contextProvider) {
    return new ProviderModule_ProvideDataManagerFactory(module, contextProvider);
  }

  /** Proxies {@link ProviderModule#provideDataManager(Context)}. */
  public static DataManager proxyProvideDataManager(ProviderModule instance, Context context) {
    return instance.provideDataManager(context);
  }
}
