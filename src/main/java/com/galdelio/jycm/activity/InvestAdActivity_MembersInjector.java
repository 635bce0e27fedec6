package com.galdelio.jycm.activity;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.InfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills InvestAdActivity's info service and data manager fields from two providers kept since
 * construction. injectMembers sets both fields in one step, and the static helpers each set a
 * single field from a provider given as an argument.
 */
public final class InvestAdActivity_MembersInjector implements MembersInjector<InvestAdActivity> {
  private final Provider<InfoService> infoServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public InvestAdActivity_MembersInjector(
      Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.infoServiceProvider = infoServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<InvestAdActivity> create(
      Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new InvestAdActivity_MembersInjector(infoServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(InvestAdActivity instance) {
    // A null target throws at once, so no partial injection can happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned from fresh provider calls, in the order service then data manager.
    instance.infoService = infoServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectInfoService(
      InvestAdActivity instance, Provider<InfoService> infoServiceProvider) {
    instance.infoService = infoServiceProvider.get();
  }

  public static void injectDataManager(
      InvestAdActivity instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
