/*
 * Publishes AuthorizationManagerImpl as the AuthorizationManager binding. get() resolves the
 * implementation from its provider, passes it to ApplicationModule.providesAuthorizationManager on
 * the held module, and returns the non-null result.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.mobileapp.authorization.login.manager.AuthorizationManagerImpl;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAuthorizationManagerFactory implements Factory<AuthorizationManager> {
  /**
   * The module instance is fixed at construction and shared by every get() call, so any state it
   * holds is reused across them.
   */
  private final ApplicationModule module;

  private final Provider<AuthorizationManagerImpl> authorizationManagerProvider;

  public ApplicationModule_ProvidesAuthorizationManagerFactory(ApplicationModule module, Provider<AuthorizationManagerImpl> authorizationManagerProvider) {
    this.module = module;
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  @Override
  public AuthorizationManager get() {
    return providesAuthorizationManager(module, authorizationManagerProvider.get());
  }

  public static ApplicationModule_ProvidesAuthorizationManagerFactory create(ApplicationModule module, Provider<AuthorizationManagerImpl> authorizationManagerProvider) {
    return new ApplicationModule_ProvidesAuthorizationManagerFactory(module, authorizationManagerProvider);
  }

  public static AuthorizationManager providesAuthorizationManager(ApplicationModule instance, AuthorizationManagerImpl authorizationManager) {
    // A null from the module method becomes a NullPointerException at this point rather than a
    // null AuthorizationManager downstream.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthorizationManager(authorizationManager));
  }
}
