/*
 * Dagger Factory that yields the Fragment bound by ChangePasswordWarningDialogModule. get()
 * obtains a ChangePasswordWarningDialog from its provider and passes it through the module
 * instance's providesFragment. The static providesFragment wraps the result in
 * checkNotNullFromProvides, so a null from the module fails with NullPointerException at lookup
 * instead of being injected. The constructor and create only store the module and the provider.
 */
package com.telvovel.mobileapp.authorization.login.di;

import androidx.fragment.app.Fragment;

import com.telvovel.mobileapp.authorization.login.dialog.ChangePasswordWarningDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordWarningDialogModule_ProvidesFragmentFactory
    implements Factory<Fragment> {
  private final ChangePasswordWarningDialogModule module;

  private final Provider<ChangePasswordWarningDialog> fragmentProvider;

  public ChangePasswordWarningDialogModule_ProvidesFragmentFactory(
      ChangePasswordWarningDialogModule module,
      Provider<ChangePasswordWarningDialog> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    return providesFragment(module, fragmentProvider.get());
  }

  public static ChangePasswordWarningDialogModule_ProvidesFragmentFactory create(
      ChangePasswordWarningDialogModule module,
      Provider<ChangePasswordWarningDialog> fragmentProvider) {
    return new ChangePasswordWarningDialogModule_ProvidesFragmentFactory(module, fragmentProvider);
  }

  public static Fragment providesFragment(
      ChangePasswordWarningDialogModule instance, ChangePasswordWarningDialog fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesFragment(fragment));
  }
}
