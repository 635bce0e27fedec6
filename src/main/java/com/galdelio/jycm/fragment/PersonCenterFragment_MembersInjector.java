/*
 * Sets the DataManager and MyService fields of a PersonCenterFragment for Dagger from two
 * Providers kept since create or the constructor. injectMembers fills both, dataManager first, and
 * the static methods each fill one field from a provider handed in by the caller.
 */
package com.galdelio.jycm.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonCenterFragment_MembersInjector
    implements MembersInjector<PersonCenterFragment> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<MyService> mMyServiceProvider;

  public PersonCenterFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<MyService> mMyServiceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mMyServiceProvider = mMyServiceProvider;
  }

  public static MembersInjector<PersonCenterFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<MyService> mMyServiceProvider) {
    return new PersonCenterFragment_MembersInjector(dataManagerProvider, mMyServiceProvider);
  }

  @Override
  public void injectMembers(PersonCenterFragment instance) {
    // Rejecting null here means neither provider is asked for a value when there is no fragment to
    // fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.mMyService = mMyServiceProvider.get();
  }

  public static void injectDataManager(
      PersonCenterFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets only mMyService and, unlike injectMembers, does no null check on instance.
   */
  public static void injectMMyService(
      PersonCenterFragment instance, Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }
}
