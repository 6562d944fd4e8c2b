/*
 * Builds an OpConfigurationRepositoryImpl in two steps: FirebaseRemoteConfig goes through the
 * constructor in newInstance(), then SharedPrefsDataStore is assigned to its field by a static
 * setter. The second step matters because the repository's local flag overrides read that field,
 * so an instance made by newInstance() alone lacks it. create() only wraps the two providers.
 */
package com.telvovel.opcart.commons.data.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpConfigurationRepositoryImpl_Factory implements Factory<OpConfigurationRepositoryImpl> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider;

  public OpConfigurationRepositoryImpl_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.mSharedPrefsDataStoreProvider = mSharedPrefsDataStoreProvider;
  }

  @Override
  public OpConfigurationRepositoryImpl get() {
    // Field injection has to follow construction; both providers are called once per get(), and
    // every call yields a new repository.
    OpConfigurationRepositoryImpl instance = newInstance(firebaseRemoteConfigProvider.get());
    OpConfigurationRepositoryImpl_MembersInjector.injectMSharedPrefsDataStore(instance, mSharedPrefsDataStoreProvider.get());
    return instance;
  }

  public static OpConfigurationRepositoryImpl_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider) {
    return new OpConfigurationRepositoryImpl_Factory(firebaseRemoteConfigProvider, mSharedPrefsDataStoreProvider);
  }

  public static OpConfigurationRepositoryImpl newInstance(
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new OpConfigurationRepositoryImpl(firebaseRemoteConfig);
  }
}
