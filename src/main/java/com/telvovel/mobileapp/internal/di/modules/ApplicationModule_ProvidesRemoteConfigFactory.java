/*
 * Returns the RemoteConfig produced by ApplicationModule.providesRemoteConfig, which takes no
 * arguments, so this factory holds only the module and needs no providers.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.domain.model.config.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesRemoteConfigFactory implements Factory<RemoteConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesRemoteConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfig get() {
    // Invokes the module on every call, with no stored result.
    return providesRemoteConfig(module);
  }

  public static ApplicationModule_ProvidesRemoteConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesRemoteConfigFactory(module);
  }

  public static RemoteConfig providesRemoteConfig(ApplicationModule instance) {
    // A null RemoteConfig from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfig());
  }
}
