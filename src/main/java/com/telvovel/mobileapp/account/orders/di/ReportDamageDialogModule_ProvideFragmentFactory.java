/*
 * Dagger Factory that yields a Fragment by asking ReportDamageDialogModule's provideFragment for
 * it, given the ReportDamageDialog taken from its provider. Unlike the cancellation modules,
 * provideFragment is an instance method, so the module object is held and passed along.
 */
package com.telvovel.mobileapp.account.orders.di;

import androidx.fragment.app.Fragment;

import com.telvovel.mobileapp.account.orders.dialog.ReportDamageDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportDamageDialogModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final ReportDamageDialogModule module;

  private final Provider<ReportDamageDialog> fragmentProvider;

  public ReportDamageDialogModule_ProvideFragmentFactory(ReportDamageDialogModule module,
      Provider<ReportDamageDialog> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Takes a ReportDamageDialog from the provider on each call and hands it to the module method.
   */
  @Override
  public Fragment get() {
    return provideFragment(module, fragmentProvider.get());
  }

  public static ReportDamageDialogModule_ProvideFragmentFactory create(
      ReportDamageDialogModule module, Provider<ReportDamageDialog> fragmentProvider) {
    return new ReportDamageDialogModule_ProvideFragmentFactory(module, fragmentProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null instead of a Fragment.
   */
  public static Fragment provideFragment(ReportDamageDialogModule instance,
      ReportDamageDialog fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragment(fragment));
  }
}
