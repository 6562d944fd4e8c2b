/*
 * Supplies FirebaseRemoteConfig straight from ApplicationModule.providesFirebaseRemoteConfig,
 * which takes no inputs, so the only state here is the module reference.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesFirebaseRemoteConfigFactory
    implements Factory<FirebaseRemoteConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesFirebaseRemoteConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Nothing is cached here; each call asks the module again, and whether the same object comes
    // back depends on the module method.
    return providesFirebaseRemoteConfig(module);
  }

  public static ApplicationModule_ProvidesFirebaseRemoteConfigFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig providesFirebaseRemoteConfig(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseRemoteConfig());
  }
}
