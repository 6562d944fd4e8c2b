/*
 * Supplies UrlUtils to the injection graph. Each get() first pulls a UrlUtilsImpl from its
 * provider, then hands it to ActivityModule, which decides what object stands behind the
 * interface.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.android.base.util.UrlUtilsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUrlUtilsFactory implements Factory<UrlUtils> {
  private final ActivityModule module;

  private final Provider<UrlUtilsImpl> urlUtilsProvider;

  public ActivityModule_ProvidesUrlUtilsFactory(ActivityModule module,
      Provider<UrlUtilsImpl> urlUtilsProvider) {
    this.module = module;
    this.urlUtilsProvider = urlUtilsProvider;
  }

  @Override
  public UrlUtils get() {
    // The provider is asked again on every call, so whether the impl is shared depends on how that
    // provider is scoped.
    return providesUrlUtils(module, urlUtilsProvider.get());
  }

  public static ActivityModule_ProvidesUrlUtilsFactory create(ActivityModule module,
      Provider<UrlUtilsImpl> urlUtilsProvider) {
    return new ActivityModule_ProvidesUrlUtilsFactory(module, urlUtilsProvider);
  }

  public static UrlUtils providesUrlUtils(ActivityModule instance, UrlUtilsImpl urlUtils) {
    // A null from the module fails here with NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesUrlUtils(urlUtils));
  }
}
