/*
 * Binds three interfaces to their implementations. Each @Provides method receives the
 * implementation that Dagger builds and returns it unchanged under the interface type. @Singleton
 * makes the component that installs this module reuse one instance for every request.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.android.base.util.UrlUtilsImpl;
import com.telvovel.opcart.commons.data.datastore.sharedprefs.OpSharedPrefsDataStoreImpl;
import com.telvovel.opcart.commons.data.repository.OpUtilityRepositoryImpl;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class UtilityModule {

  /**
   * Returning the parameter as is lets callers depend on SharedPrefsDataStore, while
   * OpSharedPrefsDataStoreImpl comes from its own binding.
   */
  @Provides @Singleton public SharedPrefsDataStore providesSharedPrefsDataStore(
      OpSharedPrefsDataStoreImpl dataStore) {
    return dataStore;
  }

  @Provides @Singleton public UrlUtils providesUrlUtils(
      UrlUtilsImpl utils) {
    return utils;
  }

  @Provides @Singleton public OpUtilityRepository providesUtilityRepository(
      OpUtilityRepositoryImpl repository) {
    return repository;
  }
}
