/*
 * Supplies an OpSessionRepository by resolving an OpSessionRepositoryImpl from its provider and
 * passing it through SessionModule.providesSessionRepository, which hands it back as the interface
 * type. The static helper lets callers make the same module call with an implementation they
 * already hold, without building a factory. get is that helper fed by the provider.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpSessionRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvidesSessionRepositoryFactory implements Factory<OpSessionRepository> {
  private final SessionModule module;

  private final Provider<OpSessionRepositoryImpl> sessionRepositoryProvider;

  public SessionModule_ProvidesSessionRepositoryFactory(SessionModule module,
      Provider<OpSessionRepositoryImpl> sessionRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public OpSessionRepository get() {
    return providesSessionRepository(module, sessionRepositoryProvider.get());
  }

  public static SessionModule_ProvidesSessionRepositoryFactory create(SessionModule module,
      Provider<OpSessionRepositoryImpl> sessionRepositoryProvider) {
    return new SessionModule_ProvidesSessionRepositoryFactory(module, sessionRepositoryProvider);
  }

  public static OpSessionRepository providesSessionRepository(SessionModule instance,
      OpSessionRepositoryImpl repository) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionRepository(repository));
  }
}
