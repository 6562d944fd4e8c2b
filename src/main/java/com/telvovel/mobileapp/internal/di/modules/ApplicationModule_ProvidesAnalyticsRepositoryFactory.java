/*
 * Turns an OpAnalyticsRepositoryImpl into the OpAnalyticsRepository binding. get() fetches the
 * implementation from its provider, routes it through
 * ApplicationModule.providesAnalyticsRepository on the held module, and rejects a null result.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.OpAnalyticsRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAnalyticsRepositoryFactory implements Factory<OpAnalyticsRepository> {
  private final ApplicationModule module;

  private final Provider<OpAnalyticsRepositoryImpl> opAnalyticsRepositoryProvider;

  public ApplicationModule_ProvidesAnalyticsRepositoryFactory(ApplicationModule module, Provider<OpAnalyticsRepositoryImpl> opAnalyticsRepositoryProvider) {
    this.module = module;
    this.opAnalyticsRepositoryProvider = opAnalyticsRepositoryProvider;
  }

  @Override
  public OpAnalyticsRepository get() {
    // Nothing is stored between calls, so a second get() asks the provider and the module again.
    return providesAnalyticsRepository(module, opAnalyticsRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesAnalyticsRepositoryFactory create(ApplicationModule module, Provider<OpAnalyticsRepositoryImpl> opAnalyticsRepositoryProvider) {
    return new ApplicationModule_ProvidesAnalyticsRepositoryFactory(module, opAnalyticsRepositoryProvider);
  }

  /**
   * The static helper can be called directly with a module and an implementation, bypassing the
   * provider, and it still applies the null check.
   */
  public static OpAnalyticsRepository providesAnalyticsRepository(ApplicationModule instance, OpAnalyticsRepositoryImpl opAnalyticsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsRepository(opAnalyticsRepository));
  }
}
