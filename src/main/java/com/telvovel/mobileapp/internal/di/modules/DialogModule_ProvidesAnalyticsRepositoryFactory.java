/*
 * Exposes AnalyticsRepositoryImpl as an AnalyticsRepository binding for Dagger. On every call,
 * get() asks instanceProvider for an implementation and hands it to the static
 * DialogModule.providesAnalyticsRepository. create() and the constructor only store the provider,
 * so nothing is built until get() runs.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.analytics.AnalyticsRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvidesAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final Provider<AnalyticsRepositoryImpl> instanceProvider;

  public DialogModule_ProvidesAnalyticsRepositoryFactory(
      Provider<AnalyticsRepositoryImpl> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return providesAnalyticsRepository(instanceProvider.get());
  }

  public static DialogModule_ProvidesAnalyticsRepositoryFactory create(
      Provider<AnalyticsRepositoryImpl> instanceProvider) {
    return new DialogModule_ProvidesAnalyticsRepositoryFactory(instanceProvider);
  }

  public static AnalyticsRepository providesAnalyticsRepository(
      AnalyticsRepositoryImpl instance) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(DialogModule.providesAnalyticsRepository(instance));
  }
}
