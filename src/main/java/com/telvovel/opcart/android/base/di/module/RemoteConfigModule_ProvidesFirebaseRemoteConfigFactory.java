/*
 * Adapts RemoteConfigModule.providesFirebaseRemoteConfig to a Factory of FirebaseRemoteConfig with
 * no other inputs. Each get calls the module, which applies settings and starts a fetch, so
 * calling it repeatedly repeats that setup.
 */
package com.telvovel.opcart.android.base.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final RemoteConfigModule module;

  public RemoteConfigModule_ProvidesFirebaseRemoteConfigFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return providesFirebaseRemoteConfig(module);
  }

  public static RemoteConfigModule_ProvidesFirebaseRemoteConfigFactory create(
      RemoteConfigModule module) {
    return new RemoteConfigModule_ProvidesFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig providesFirebaseRemoteConfig(RemoteConfigModule instance) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseRemoteConfig());
  }
}
