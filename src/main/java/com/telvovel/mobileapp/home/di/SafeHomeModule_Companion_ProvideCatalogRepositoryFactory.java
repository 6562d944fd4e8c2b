/*
 * Supplies a CatalogRepository to Dagger by passing a session strategy factory, a session data
 * store and a FuelManager to SafeHomeModule.Companion.provideCatalogRepository. get() reads the
 * three providers in that order each time it runs. The static provider method rejects a null
 * repository through checkNotNullFromProvides. The fields are set once in the constructor and
 * never changed.
 */
package com.telvovel.mobileapp.home.di;

import com.github.kittinunf.fuel.core.FuelManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeHomeModule_Companion_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final Provider<SessionStrategyFactory> sessionFactoryProvider;

  private final Provider<OpSessionDataStore> sessionDataStoreProvider;

  private final Provider<FuelManager> fuelProvider;

  public SafeHomeModule_Companion_ProvideCatalogRepositoryFactory(
      Provider<SessionStrategyFactory> sessionFactoryProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider, Provider<FuelManager> fuelProvider) {
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.fuelProvider = fuelProvider;
  }

  /**
   * The result is not memoized: repeated calls run the companion method again, so any sharing of
   * one repository must come from scoping outside this class.
   */
  @Override
  public CatalogRepository get() {
    return provideCatalogRepository(sessionFactoryProvider.get(), sessionDataStoreProvider.get(), fuelProvider.get());
  }

  public static SafeHomeModule_Companion_ProvideCatalogRepositoryFactory create(
      Provider<SessionStrategyFactory> sessionFactoryProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider, Provider<FuelManager> fuelProvider) {
    return new SafeHomeModule_Companion_ProvideCatalogRepositoryFactory(sessionFactoryProvider, sessionDataStoreProvider, fuelProvider);
  }

  /**
   * Can be called without providers; a null from the companion method raises NullPointerException
   * here.
   */
  public static CatalogRepository provideCatalogRepository(
      SessionStrategyFactory sessionFactory, OpSessionDataStore sessionDataStore, FuelManager fuel) {
    return Preconditions.checkNotNullFromProvides(SafeHomeModule.Companion.provideCatalogRepository(sessionFactory, sessionDataStore, fuel));
  }
}
