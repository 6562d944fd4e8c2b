/*
 * Binds the UrlUtils interface through the static DialogModule.providesUrlUtils: get() pulls a
 * UrlUtilsImpl from urlUtilsProvider and returns the module's null-checked result.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.android.base.util.UrlUtilsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvidesUrlUtilsFactory implements Factory<UrlUtils> {
  private final Provider<UrlUtilsImpl> urlUtilsProvider;

  public DialogModule_ProvidesUrlUtilsFactory(Provider<UrlUtilsImpl> urlUtilsProvider) {
    this.urlUtilsProvider = urlUtilsProvider;
  }

  @Override
  public UrlUtils get() {
    // No caching here: each call asks the provider again, so whether one UrlUtilsImpl is shared
    // depends on that provider's scope.
    return providesUrlUtils(urlUtilsProvider.get());
  }

  public static DialogModule_ProvidesUrlUtilsFactory create(Provider<UrlUtilsImpl> urlUtilsProvider) {
    return new DialogModule_ProvidesUrlUtilsFactory(urlUtilsProvider);
  }

  public static UrlUtils providesUrlUtils(UrlUtilsImpl urlUtils) {
    return Preconditions.checkNotNullFromProvides(DialogModule.providesUrlUtils(urlUtils));
  }
}
