/*
 * Supplies the app-version string by taking a Context from its provider on each get and handing it
 * to NetModule.appVersion. The static create and appVersion methods let callers build the factory
 * or compute the value directly.
 */
package com.telvovel.opcart.android.base.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_AppVersionFactory implements Factory<String> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_AppVersionFactory(NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return appVersion(module, contextProvider.get());
  }

  public static NetModule_AppVersionFactory create(
      NetModule module, Provider<Context> contextProvider) {
    return new NetModule_AppVersionFactory(module, contextProvider);
  }

  public static String appVersion(NetModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // failed package lookup surfaces here.
    return Preconditions.checkNotNullFromProvides(instance.appVersion(context));
  }
}
