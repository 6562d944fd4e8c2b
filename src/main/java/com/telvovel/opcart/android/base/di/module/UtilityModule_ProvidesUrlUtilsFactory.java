/*
 * Builds UrlUtils by taking a UrlUtilsImpl from its provider and routing it through
 * UtilityModule.providesUrlUtils. The static helper lets both get() and outside callers invoke the
 * module method with the same null check.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.android.base.util.UrlUtilsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilityModule_ProvidesUrlUtilsFactory implements Factory<UrlUtils> {
  private final UtilityModule module;

  private final Provider<UrlUtilsImpl> utilsProvider;

  public UtilityModule_ProvidesUrlUtilsFactory(
      UtilityModule module, Provider<UrlUtilsImpl> utilsProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public UrlUtils get() {
    // Each call draws a new value from utilsProvider; this factory keeps nothing between calls.
    return providesUrlUtils(module, utilsProvider.get());
  }

  public static UtilityModule_ProvidesUrlUtilsFactory create(
      UtilityModule module, Provider<UrlUtilsImpl> utilsProvider) {
    return new UtilityModule_ProvidesUrlUtilsFactory(module, utilsProvider);
  }

  public static UrlUtils providesUrlUtils(UtilityModule instance, UrlUtilsImpl utils) {
    // A null from the module method ends in NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesUrlUtils(utils));
  }
}
