/*
 * Dagger factory that supplies a Fragment by taking an InternalDeeplinkLoadingDialog from its
 * provider and passing it through the module's providesFragment method; a null result from that
 * method is rejected rather than returned.
 */
package com.telvovel.mobileapp.splash.di;

import androidx.fragment.app.Fragment;

import com.telvovel.mobileapp.splash.activity.InternalDeeplinkLoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalDeeplinkLoadingModule_ProvidesFragmentFactory implements Factory<Fragment> {
  private final InternalDeeplinkLoadingModule module;

  private final Provider<InternalDeeplinkLoadingDialog> fragmentProvider;

  public InternalDeeplinkLoadingModule_ProvidesFragmentFactory(InternalDeeplinkLoadingModule module,
      Provider<InternalDeeplinkLoadingDialog> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    // A dialog is drawn from the provider on every call, so whether repeated calls share one
    // instance depends on how that provider is scoped.
    return providesFragment(module, fragmentProvider.get());
  }

  public static InternalDeeplinkLoadingModule_ProvidesFragmentFactory create(
      InternalDeeplinkLoadingModule module,
      Provider<InternalDeeplinkLoadingDialog> fragmentProvider) {
    return new InternalDeeplinkLoadingModule_ProvidesFragmentFactory(module, fragmentProvider);
  }

  public static Fragment providesFragment(InternalDeeplinkLoadingModule instance,
      InternalDeeplinkLoadingDialog fragment) {
    // Fails fast with an exception if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesFragment(fragment));
  }
}
