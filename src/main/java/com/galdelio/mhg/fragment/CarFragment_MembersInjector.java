/*
 * Assigns CarFragment's two injected fields from the providers it is built with. injectMembers
 * fills both fields, and the static methods each fill one. Every assignment calls get() on its
 * provider at that moment.
 */
package com.galdelio.mhg.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector setting CarFragment's myService and dataManager fields from their providers.
 */
public final class CarFragment_MembersInjector implements MembersInjector<CarFragment> {
  /**
   * Providers are kept instead of values, so each injection asks for the instance afresh.
   */
  private final Provider<MyService> myServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public CarFragment_MembersInjector(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.myServiceProvider = myServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<CarFragment> create(
      Provider<MyService> myServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new CarFragment_MembersInjector(myServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CarFragment instance) {
    // Null instance fails fast rather than inside a field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the providers, so the provider's scoping decides whether
    // instances are shared.
    instance.myService = myServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Static per-field setters allow injecting one field alone, as in injectMembers.
   */
  public static void injectMyService(
      CarFragment instance, Provider<MyService> myServiceProvider) {
    instance.myService = myServiceProvider.get();
  }

  /**
   * Sets dataManager alone, in the same way as injectMyService.
   */
  public static void injectDataManager(
      CarFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
