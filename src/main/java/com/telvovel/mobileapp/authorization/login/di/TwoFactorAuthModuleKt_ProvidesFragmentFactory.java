/*
 * Dagger Factory that supplies a Fragment from TwoFactorAuthModuleKt. get() takes a
 * TwoFactorAuthenticationDialogKt from its provider and hands it to providesFragment on the stored
 * module instance. The same module object serves every call. checkNotNullFromProvides makes a null
 * return from the module fail with NullPointerException.
 */
package com.telvovel.mobileapp.authorization.login.di;

import androidx.fragment.app.Fragment;

import com.telvovel.mobileapp.authorization.login.dialog.TwoFactorAuthenticationDialogKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoFactorAuthModuleKt_ProvidesFragmentFactory
    implements Factory<Fragment> {
  private final TwoFactorAuthModuleKt module;

  private final Provider<TwoFactorAuthenticationDialogKt> fragmentProvider;

  public TwoFactorAuthModuleKt_ProvidesFragmentFactory(TwoFactorAuthModuleKt module,
      Provider<TwoFactorAuthenticationDialogKt> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    // The dialog provider is consulted again on every call.
    return providesFragment(module, fragmentProvider.get());
  }

  public static TwoFactorAuthModuleKt_ProvidesFragmentFactory create(
      TwoFactorAuthModuleKt module,
      Provider<TwoFactorAuthenticationDialogKt> fragmentProvider) {
    return new TwoFactorAuthModuleKt_ProvidesFragmentFactory(module, fragmentProvider);
  }

  public static Fragment providesFragment(TwoFactorAuthModuleKt instance,
      TwoFactorAuthenticationDialogKt fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesFragment(fragment));
  }
}
