/*
 * Wraps RemoteConfigModule.providesFeatureGAToggle, which returns a primitive boolean, as a
 * Factory of Boolean. get resolves the FirebaseRemoteConfig and autoboxes the module's result.
 */
package com.telvovel.opcart.android.base.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesFeatureGAToggleFactory implements Factory<Boolean> {
  private final RemoteConfigModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigModule_ProvidesFeatureGAToggleFactory(RemoteConfigModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Boolean get() {
    return providesFeatureGAToggle(module, remoteConfigProvider.get());
  }

  public static RemoteConfigModule_ProvidesFeatureGAToggleFactory create(RemoteConfigModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigModule_ProvidesFeatureGAToggleFactory(module, remoteConfigProvider);
  }

  /**
   * No null check is applied, unlike the other helpers, because the module returns a primitive
   * that cannot be null. Boxing happens only in get.
   */
  public static boolean providesFeatureGAToggle(RemoteConfigModule instance,
      FirebaseRemoteConfig remoteConfig) {
    return instance.providesFeatureGAToggle(remoteConfig);
  }
}
