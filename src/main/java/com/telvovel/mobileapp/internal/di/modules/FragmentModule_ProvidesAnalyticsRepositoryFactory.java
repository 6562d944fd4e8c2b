/*
 * Wraps FragmentModule.providesAnalyticsRepository as a Dagger Factory for AnalyticsRepository,
 * storing the module instance with the AnalyticsRepositoryImpl provider. get() resolves the
 * implementation and calls the module's instance method with it. It returns the value only after
 * checkNotNullFromProvides, which throws NullPointerException on null.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.analytics.AnalyticsRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvidesAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  /**
   * The module is needed because FragmentModule's method is an instance method, unlike the static
   * DialogModule method that DialogModule_ProvidesAnalyticsRepositoryFactory calls without a
   * module.
   */
  private final FragmentModule module;

  private final Provider<AnalyticsRepositoryImpl> instanceProvider;

  public FragmentModule_ProvidesAnalyticsRepositoryFactory(FragmentModule module,
                                                           Provider<AnalyticsRepositoryImpl> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return providesAnalyticsRepository(module, instanceProvider.get());
  }

  /**
   * create() only stores its arguments, and neither the module nor the provider is used until
   * get().
   */
  public static FragmentModule_ProvidesAnalyticsRepositoryFactory create(FragmentModule module,
                                                                         Provider<AnalyticsRepositoryImpl> instanceProvider) {
    return new FragmentModule_ProvidesAnalyticsRepositoryFactory(module, instanceProvider);
  }

  public static AnalyticsRepository providesAnalyticsRepository(FragmentModule instance,
                                                                AnalyticsRepositoryImpl analyticsRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsRepository(analyticsRepositoryImpl));
  }
}
