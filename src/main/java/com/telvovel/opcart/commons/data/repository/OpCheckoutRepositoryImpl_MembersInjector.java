/*
 * Sets the mSharedPrefsDataStore field of an already constructed OpCheckoutRepositoryImpl, either
 * through injectMembers, which pulls a value from the stored provider, or through the static
 * injectMSharedPrefsDataStore, which the factory calls directly with a resolved value.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpCheckoutRepositoryImpl_MembersInjector
    implements MembersInjector<OpCheckoutRepositoryImpl> {
  private final Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider;

  public OpCheckoutRepositoryImpl_MembersInjector(
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider) {
    this.mSharedPrefsDataStoreProvider = mSharedPrefsDataStoreProvider;
  }

  public static MembersInjector<OpCheckoutRepositoryImpl> create(
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider) {
    return new OpCheckoutRepositoryImpl_MembersInjector(mSharedPrefsDataStoreProvider);
  }

  @Override
  public void injectMembers(OpCheckoutRepositoryImpl instance) {
    injectMSharedPrefsDataStore(instance, mSharedPrefsDataStoreProvider.get());
  }

  public static void injectMSharedPrefsDataStore(
      OpCheckoutRepositoryImpl instance, SharedPrefsDataStore mSharedPrefsDataStore) {
    // A plain field write with no null check; a second call replaces the earlier value.
    instance.mSharedPrefsDataStore = mSharedPrefsDataStore;
  }
}
