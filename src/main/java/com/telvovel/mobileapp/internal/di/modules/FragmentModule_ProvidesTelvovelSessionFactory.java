/*
 * Hands a TelvovelSessionImpl obtained from its provider to FragmentModule.providesTelvovelSession
 * and returns the result typed as TelvovelSession. get() resolves the implementation first, then
 * routes it through the static helper, which rejects a null return.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.internal.session.TelvovelSessionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes TelvovelSessionImpl as the TelvovelSession interface through FragmentModule. The
 * implementation comes from its own provider, so its construction and scope are decided there and
 * not here.
 */
public final class FragmentModule_ProvidesTelvovelSessionFactory implements Factory<TelvovelSession> {
  private final FragmentModule module;

  /**
   * Queried on every get(); whether the same implementation object comes back each time depends on
   * this provider's binding.
   */
  private final Provider<TelvovelSessionImpl> implProvider;

  public FragmentModule_ProvidesTelvovelSessionFactory(FragmentModule module,
      Provider<TelvovelSessionImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TelvovelSession get() {
    // Nothing is stored, so repeated calls repeat both the provider lookup and the module call.
    return providesTelvovelSession(module, implProvider.get());
  }

  public static FragmentModule_ProvidesTelvovelSessionFactory create(FragmentModule module,
      Provider<TelvovelSessionImpl> implProvider) {
    return new FragmentModule_ProvidesTelvovelSessionFactory(module, implProvider);
  }

  public static TelvovelSession providesTelvovelSession(FragmentModule instance,
      TelvovelSessionImpl impl) {
    // Throws a NullPointerException if the module returns null for the session.
    return Preconditions.checkNotNullFromProvides(instance.providesTelvovelSession(impl));
  }
}
