/*
 * Dagger Factory that yields an OpBaseDialogKt by passing the ReportDamageDialog from its provider
 * to ReportDamageDialogModule's instance method provideOpDialogFragment. It works the same way as
 * the Fragment factory for the same module, and differs only in the type it produces.
 */
package com.telvovel.mobileapp.account.orders.di;

import com.telvovel.mobileapp.account.orders.dialog.ReportDamageDialog;
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportDamageDialogModule_ProvideOpDialogFragmentFactory implements Factory<OpBaseDialogKt> {
  private final ReportDamageDialogModule module;

  private final Provider<ReportDamageDialog> fragmentProvider;

  public ReportDamageDialogModule_ProvideOpDialogFragmentFactory(ReportDamageDialogModule module,
      Provider<ReportDamageDialog> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Asks the provider for a dialog on each call rather than keeping one from construction.
   */
  @Override
  public OpBaseDialogKt get() {
    return provideOpDialogFragment(module, fragmentProvider.get());
  }

  public static ReportDamageDialogModule_ProvideOpDialogFragmentFactory create(
      ReportDamageDialogModule module, Provider<ReportDamageDialog> fragmentProvider) {
    return new ReportDamageDialogModule_ProvideOpDialogFragmentFactory(module, fragmentProvider);
  }

  /**
   * Dagger's check turns a null result from the module into an immediate NullPointerException.
   */
  public static OpBaseDialogKt provideOpDialogFragment(ReportDamageDialogModule instance,
      ReportDamageDialog fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpDialogFragment(fragment));
  }
}
