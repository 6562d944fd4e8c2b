/*
 * Bridges Dagger's TelvovelSession binding to the static DialogModule.providesTelvovelSession.
 * get() obtains a TelvovelSessionImpl from implProvider and returns what the module method makes
 * of it, after a null check.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.internal.session.TelvovelSessionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes TelvovelSessionImpl as the TelvovelSession interface; whether the same session
 * is shared depends on the implementation provider's scope.
 */
public final class DialogModule_ProvidesTelvovelSessionFactory implements Factory<TelvovelSession> {
  /**
   * The lookup happens on each get() call, and this factory keeps no session of its own.
   */
  private final Provider<TelvovelSessionImpl> implProvider;

  public DialogModule_ProvidesTelvovelSessionFactory(
      Provider<TelvovelSessionImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public TelvovelSession get() {
    return providesTelvovelSession(implProvider.get());
  }

  public static DialogModule_ProvidesTelvovelSessionFactory create(
      Provider<TelvovelSessionImpl> implProvider) {
    return new DialogModule_ProvidesTelvovelSessionFactory(implProvider);
  }

  public static TelvovelSession providesTelvovelSession(TelvovelSessionImpl impl) {
    // If the module method returns null, this fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DialogModule.providesTelvovelSession(impl));
  }
}
