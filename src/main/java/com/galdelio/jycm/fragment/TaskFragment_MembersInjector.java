/*
 * Sets TaskFragment's three injected fields from providers. injectMembers asks each Provider for a
 * value at call time, while the static methods each set a single field. The fields are
 * package-visible so this class, in the same package, can assign them.
 */
package com.galdelio.jycm.fragment;

import com.galdelio.framework.data.DataManager;
import com.galdelio.jycm.network.InfoService;
import com.galdelio.jycm.network.MyService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected MyService, InfoService and DataManager fields of TaskFragment.
 */
public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  /**
   * Each provider is asked again on every injection, so its scope decides whether fragments share
   * one instance.
   */
  private final Provider<MyService> mMyServiceProvider;

  private final Provider<InfoService> infoServiceProvider;

  private final Provider<DataManager> dataManagerProvider;

  public TaskFragment_MembersInjector(Provider<MyService> mMyServiceProvider, Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.mMyServiceProvider = mMyServiceProvider;
    this.infoServiceProvider = infoServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TaskFragment> create(Provider<MyService> mMyServiceProvider, Provider<InfoService> infoServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new TaskFragment_MembersInjector(mMyServiceProvider, infoServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // A null target fails at once with a clear message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyService = mMyServiceProvider.get();
    instance.infoService = infoServiceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets one field only, without the null check that injectMembers makes.
   */
  public static void injectMMyService(TaskFragment instance, Provider<MyService> mMyServiceProvider) {
    instance.mMyService = mMyServiceProvider.get();
  }

  public static void injectInfoService(TaskFragment instance, Provider<InfoService> infoServiceProvider) {
    instance.infoService = infoServiceProvider.get();
  }

  public static void injectDataManager(TaskFragment instance, Provider<DataManager> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
