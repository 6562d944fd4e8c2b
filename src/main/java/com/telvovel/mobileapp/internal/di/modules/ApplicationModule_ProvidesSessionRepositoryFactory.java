/*
 * Resolves SessionRepository by taking a SessionRepositoryImpl from its provider and passing it to
 * ApplicationModule.providesSessionRepository. The result is returned under the interface type.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.SessionRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.session.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSessionRepositoryFactory implements Factory<SessionRepository> {
  private final ApplicationModule module;

  private final Provider<SessionRepositoryImpl> sessionRepositoryProvider;

  public ApplicationModule_ProvidesSessionRepositoryFactory(ApplicationModule module, Provider<SessionRepositoryImpl> sessionRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SessionRepository get() {
    // Each call goes back to the provider and the module; this factory keeps nothing between
    // calls.
    return providesSessionRepository(module, sessionRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesSessionRepositoryFactory create(ApplicationModule module, Provider<SessionRepositoryImpl> sessionRepositoryProvider) {
    // Only captures the module and provider; no session work happens here.
    return new ApplicationModule_ProvidesSessionRepositoryFactory(module, sessionRepositoryProvider);
  }

  public static SessionRepository providesSessionRepository(ApplicationModule instance, SessionRepositoryImpl sessionRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionRepository(sessionRepository));
  }
}
