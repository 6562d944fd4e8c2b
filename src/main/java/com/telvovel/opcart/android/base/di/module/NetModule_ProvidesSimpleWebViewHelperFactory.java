/*
 * Supplies a SimpleWebViewHelper by calling the argument-free
 * NetModule.providesSimpleWebViewHelper on each get(), caching nothing and rejecting a null
 * return.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.utility.SimpleWebViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvidesSimpleWebViewHelperFactory implements Factory<SimpleWebViewHelper> {
  private final NetModule module;

  public NetModule_ProvidesSimpleWebViewHelperFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public SimpleWebViewHelper get() {
    return providesSimpleWebViewHelper(module);
  }

  public static NetModule_ProvidesSimpleWebViewHelperFactory create(NetModule module) {
    return new NetModule_ProvidesSimpleWebViewHelperFactory(module);
  }

  public static SimpleWebViewHelper providesSimpleWebViewHelper(NetModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Every
    // call reaches the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesSimpleWebViewHelper());
  }
}
