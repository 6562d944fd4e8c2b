/*
 * Builds a ConfigRepository from a FirebaseRemoteConfig and a PrefsDataStore by delegating to
 * ApplicationModule.providesConfigRepository. Both inputs come from providers resolved on each
 * get(), remote config first and prefs second. As a result, asking for this repository also
 * triggers whatever work those providers do to create their values.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore;
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final ApplicationModule module;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Held unresolved; prefsProvider.get() is only reached from get(), after the remote config
   * provider has already been called.
   */
  private final Provider<PrefsDataStore> prefsProvider;

  public ApplicationModule_ProvidesConfigRepositoryFactory(ApplicationModule module, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<PrefsDataStore> prefsProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ConfigRepository get() {
    // If firebaseRemoteConfigProvider throws, the prefs provider is never reached and no
    // repository is built.
    return providesConfigRepository(module, firebaseRemoteConfigProvider.get(), prefsProvider.get());
  }

  public static ApplicationModule_ProvidesConfigRepositoryFactory create(ApplicationModule module, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<PrefsDataStore> prefsProvider) {
    return new ApplicationModule_ProvidesConfigRepositoryFactory(module, firebaseRemoteConfigProvider, prefsProvider);
  }

  public static ConfigRepository providesConfigRepository(ApplicationModule instance, FirebaseRemoteConfig firebaseRemoteConfig, PrefsDataStore prefs) {
    // The module's result must be non-null; a null return ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigRepository(firebaseRemoteConfig, prefs));
  }
}
