/*
 * Supplies TelvovelSession by asking its provider for a TelvovelSessionImpl and passing it through
 * ActivityModule.providesTelvovelSession, which returns the same object.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.internal.session.TelvovelSessionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for TelvovelSession, returning the implementation through its interface.
 */
public final class ActivityModule_ProvidesTelvovelSessionFactory implements Factory<TelvovelSession> {
  private final ActivityModule module;

  /**
   * Queried on every get(); whether it returns the same TelvovelSessionImpl each time depends on
   * that provider's scoping.
   */
  private final Provider<TelvovelSessionImpl> implProvider;

  public ActivityModule_ProvidesTelvovelSessionFactory(ActivityModule module,
      Provider<TelvovelSessionImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TelvovelSession get() {
    return providesTelvovelSession(module, implProvider.get());
  }

  public static ActivityModule_ProvidesTelvovelSessionFactory create(ActivityModule module,
      Provider<TelvovelSessionImpl> implProvider) {
    return new ActivityModule_ProvidesTelvovelSessionFactory(module, implProvider);
  }

  public static TelvovelSession providesTelvovelSession(ActivityModule instance,
      TelvovelSessionImpl impl) {
    // The module returns its argument unchanged, so this check fails with NullPointerException
    // only if the provider yielded null.
    return Preconditions.checkNotNullFromProvides(instance.providesTelvovelSession(impl));
  }
}
