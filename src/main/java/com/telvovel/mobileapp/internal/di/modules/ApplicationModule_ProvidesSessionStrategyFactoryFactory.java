/*
 * Makes a SessionStrategyFactory available by routing a SessionStrategyFactoryImpl from its
 * provider through ApplicationModule.providesSessionStrategyFactory. The doubled Factory suffix
 * comes from combining the provided type's name with this class's role as a Factory.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory;
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSessionStrategyFactoryFactory implements Factory<SessionStrategyFactory> {
  private final ApplicationModule module;

  /**
   * Supplies the implementation type, which the module then exposes as the SessionStrategyFactory
   * interface.
   */
  private final Provider<SessionStrategyFactoryImpl> sessionStrategyFactoryProvider;

  public ApplicationModule_ProvidesSessionStrategyFactoryFactory(ApplicationModule module, Provider<SessionStrategyFactoryImpl> sessionStrategyFactoryProvider) {
    this.module = module;
    this.sessionStrategyFactoryProvider = sessionStrategyFactoryProvider;
  }

  @Override
  public SessionStrategyFactory get() {
    // Resolves the implementation on every call, so sharing one instance depends on how that
    // provider is set up.
    return providesSessionStrategyFactory(module, sessionStrategyFactoryProvider.get());
  }

  public static ApplicationModule_ProvidesSessionStrategyFactoryFactory create(ApplicationModule module, Provider<SessionStrategyFactoryImpl> sessionStrategyFactoryProvider) {
    return new ApplicationModule_ProvidesSessionStrategyFactoryFactory(module, sessionStrategyFactoryProvider);
  }

  public static SessionStrategyFactory providesSessionStrategyFactory(ApplicationModule instance, SessionStrategyFactoryImpl sessionStrategyFactory) {
    // A null from the module is rejected with a NullPointerException rather than handed to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionStrategyFactory(sessionStrategyFactory));
  }
}
