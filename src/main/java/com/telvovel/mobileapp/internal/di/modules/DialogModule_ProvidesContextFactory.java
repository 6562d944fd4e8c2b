/*
 * Supplies an Android Context derived from a Fragment: get() fetches the Fragment from
 * fragmentProvider and passes it to the static DialogModule.providesContext, whose result is
 * null-checked before it is returned.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvidesContextFactory implements Factory<Context> {
  private final Provider<Fragment> fragmentProvider;

  public DialogModule_ProvidesContextFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is requested from the provider on each call rather than held by this factory.
    return providesContext(fragmentProvider.get());
  }

  public static DialogModule_ProvidesContextFactory create(Provider<Fragment> fragmentProvider) {
    return new DialogModule_ProvidesContextFactory(fragmentProvider);
  }

  public static Context providesContext(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(DialogModule.providesContext(fragment));
  }
}
