/*
 * Dagger factory that yields a Fragment. It takes a ForgotPasswordDialogKt from its provider and
 * passes it to the module's providesFragment method.
 */
package com.telvovel.mobileapp.authorization.forgot.di;

import androidx.fragment.app.Fragment;

import com.telvovel.mobileapp.authorization.forgot.dialog.ForgotPasswordDialogKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModuleKt_ProvidesFragmentFactory implements Factory<Fragment> {
  private final ForgotPasswordModuleKt module;

  private final Provider<ForgotPasswordDialogKt> fragmentProvider;

  public ForgotPasswordModuleKt_ProvidesFragmentFactory(ForgotPasswordModuleKt module,
      Provider<ForgotPasswordDialogKt> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    // Each get() asks the provider for a dialog, so whether callers share one instance depends on
    // that provider's scope.
    return providesFragment(module, fragmentProvider.get());
  }

  public static ForgotPasswordModuleKt_ProvidesFragmentFactory create(
      ForgotPasswordModuleKt module, Provider<ForgotPasswordDialogKt> fragmentProvider) {
    return new ForgotPasswordModuleKt_ProvidesFragmentFactory(module, fragmentProvider);
  }

  public static Fragment providesFragment(ForgotPasswordModuleKt instance,
      ForgotPasswordDialogKt fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesFragment(fragment));
  }
}
