/*
 * Supplies AnalyticsRepository by routing an AnalyticsRepositoryImpl from its provider through
 * ActivityModule.providesAnalyticsRepository. A single factory, made with create(), can serve any
 * number of get() calls.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.analytics.AnalyticsRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final ActivityModule module;

  private final Provider<AnalyticsRepositoryImpl> instanceProvider;

  public ActivityModule_ProvidesAnalyticsRepositoryFactory(ActivityModule module,
      Provider<AnalyticsRepositoryImpl> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // Each call requests an AnalyticsRepositoryImpl from the provider before delegating, so
    // whether instances are reused depends on how that provider is scoped.
    return providesAnalyticsRepository(module, instanceProvider.get());
  }

  public static ActivityModule_ProvidesAnalyticsRepositoryFactory create(ActivityModule module,
      Provider<AnalyticsRepositoryImpl> instanceProvider) {
    return new ActivityModule_ProvidesAnalyticsRepositoryFactory(module, instanceProvider);
  }

  public static AnalyticsRepository providesAnalyticsRepository(ActivityModule instance,
      AnalyticsRepositoryImpl analyticsRepository) {
    // A null result from the module method raises NullPointerException here rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsRepository(analyticsRepository));
  }
}
