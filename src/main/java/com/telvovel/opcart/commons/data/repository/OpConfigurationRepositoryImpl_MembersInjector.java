/*
 * Dagger members injector: create wraps a provider, and injectMembers draws one store from it per
 * call and writes it into the given repository.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the shared-prefs store field of an OpConfigurationRepositoryImpl that already exists. The
 * static inject method writes the field directly, so it must stay non-private.
 */
public final class OpConfigurationRepositoryImpl_MembersInjector implements MembersInjector<OpConfigurationRepositoryImpl> {
  private final Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider;

  public OpConfigurationRepositoryImpl_MembersInjector(
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider) {
    this.mSharedPrefsDataStoreProvider = mSharedPrefsDataStoreProvider;
  }

  public static MembersInjector<OpConfigurationRepositoryImpl> create(
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider) {
    return new OpConfigurationRepositoryImpl_MembersInjector(mSharedPrefsDataStoreProvider);
  }

  @Override
  public void injectMembers(OpConfigurationRepositoryImpl instance) {
    // Provider.get runs on every injection, so whether instances share a store depends on the
    // binding's scope.
    injectMSharedPrefsDataStore(instance, mSharedPrefsDataStoreProvider.get());
  }

  public static void injectMSharedPrefsDataStore(OpConfigurationRepositoryImpl instance,
      SharedPrefsDataStore mSharedPrefsDataStore) {
    // A plain field write: it works only while the field is visible from this package, and it
    // overwrites any value already set.
    instance.mSharedPrefsDataStore = mSharedPrefsDataStore;
  }
}
