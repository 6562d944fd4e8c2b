/*
 * Dagger Factory for the SMS two-factor Fragment. get() obtains a TwoFactorSMSAuthenticationDialog
 * from the account settings package and passes it to providesSMSFragment on the stored module
 * instance. The static providesSMSFragment can also be called directly with a module and a dialog,
 * skipping the provider. checkNotNullFromProvides turns a null result from the module method into
 * a NullPointerException.
 */
package com.telvovel.mobileapp.authorization.login.di;

import androidx.fragment.app.Fragment;

import com.telvovel.mobileapp.account.settings.dialog.TwoFactorSMSAuthenticationDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoFactorSMSAuthModuleKt_ProvidesSMSFragmentFactory
    implements Factory<Fragment> {
  private final TwoFactorSMSAuthModuleKt module;

  private final Provider<TwoFactorSMSAuthenticationDialog> fragmentProvider;

  public TwoFactorSMSAuthModuleKt_ProvidesSMSFragmentFactory(TwoFactorSMSAuthModuleKt module,
      Provider<TwoFactorSMSAuthenticationDialog> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    // The dialog provider is asked on every get(), and the result goes through the same null check
    // as a direct static call.
    return providesSMSFragment(module, fragmentProvider.get());
  }

  public static TwoFactorSMSAuthModuleKt_ProvidesSMSFragmentFactory create(
      TwoFactorSMSAuthModuleKt module,
      Provider<TwoFactorSMSAuthenticationDialog> fragmentProvider) {
    return new TwoFactorSMSAuthModuleKt_ProvidesSMSFragmentFactory(module, fragmentProvider);
  }

  public static Fragment providesSMSFragment(TwoFactorSMSAuthModuleKt instance,
      TwoFactorSMSAuthenticationDialog fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesSMSFragment(fragment));
  }
}
