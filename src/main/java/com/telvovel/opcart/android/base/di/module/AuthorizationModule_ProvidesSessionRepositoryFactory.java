/*
 * Wraps the authorization module's session-repository method in a Factory. get asks its provider
 * for an OpSessionRepositoryImpl, passes it to the module and returns it as the
 * OpSessionRepository interface. The static helper performs the same step for a given module and
 * implementation.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpSessionRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvidesSessionRepositoryFactory implements Factory<OpSessionRepository> {
  private final AuthorizationModule module;

  private final Provider<OpSessionRepositoryImpl> sessionRepositoryProvider;

  public AuthorizationModule_ProvidesSessionRepositoryFactory(AuthorizationModule module,
      Provider<OpSessionRepositoryImpl> sessionRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Each call goes back to the provider, so instance sharing depends on how that provider was
   * built.
   */
  @Override
  public OpSessionRepository get() {
    return providesSessionRepository(module, sessionRepositoryProvider.get());
  }

  public static AuthorizationModule_ProvidesSessionRepositoryFactory create(
      AuthorizationModule module, Provider<OpSessionRepositoryImpl> sessionRepositoryProvider) {
    return new AuthorizationModule_ProvidesSessionRepositoryFactory(module, sessionRepositoryProvider);
  }

  /**
   * Throws a NullPointerException instead of returning null if the module method yields null.
   */
  public static OpSessionRepository providesSessionRepository(AuthorizationModule instance,
      OpSessionRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesSessionRepository(impl));
  }
}
