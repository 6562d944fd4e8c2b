/*
 * Supplies CommunicationPreferencesViewModelFactory instances to a Dagger graph from five
 * javax.inject providers. The constructor and create only store the providers, and nothing is
 * resolved until get() runs. Each get() asks every provider for a value and passes the five
 * results to newInstance, which calls the factory's constructor. Whether the repositories, prefs
 * store, authorization manager and subscription status are shared between calls depends on how
 * those providers are scoped.
 */
package com.telvovel.mobileapp.account.communication.preferences.viewmodel;

import com.telvovel.mobileapp.account.main.model.SharedSubscriptionStatus;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationPreferencesViewModelFactory_Factory implements Factory<CommunicationPreferencesViewModelFactory> {
  /**
   * Providers are stored instead of resolved values, so each get() call resolves them at that
   * moment and uses whatever instance each provider returns then.
   */
  private final Provider<OpCommunicationRepository> communicationRepositoryProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsProvider;

  private final Provider<AuthorizationManager> managerProvider;

  private final Provider<OpStaticRepository> staticRepositoryProvider;

  private final Provider<SharedSubscriptionStatus> sharedSubscriptionStatusProvider;

  public CommunicationPreferencesViewModelFactory_Factory(
      Provider<OpCommunicationRepository> communicationRepositoryProvider,
      Provider<SharedPrefsDataStore> sharedPrefsProvider,
      Provider<AuthorizationManager> managerProvider,
      Provider<OpStaticRepository> staticRepositoryProvider,
      Provider<SharedSubscriptionStatus> sharedSubscriptionStatusProvider) {
    this.communicationRepositoryProvider = communicationRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.managerProvider = managerProvider;
    this.staticRepositoryProvider = staticRepositoryProvider;
    this.sharedSubscriptionStatusProvider = sharedSubscriptionStatusProvider;
  }

  @Override
  public CommunicationPreferencesViewModelFactory get() {
    // Java evaluates the five provider calls left to right, in the same order as newInstance's
    // parameters, so a provider that throws stops the call before any factory is built.
    return newInstance(communicationRepositoryProvider.get(), sharedPrefsProvider.get(), managerProvider.get(), staticRepositoryProvider.get(), sharedSubscriptionStatusProvider.get());
  }

  /**
   * Static equivalent of the constructor: it stores the same five providers and resolves none of
   * them.
   */
  public static CommunicationPreferencesViewModelFactory_Factory create(
      Provider<OpCommunicationRepository> communicationRepositoryProvider,
      Provider<SharedPrefsDataStore> sharedPrefsProvider,
      Provider<AuthorizationManager> managerProvider,
      Provider<OpStaticRepository> staticRepositoryProvider,
      Provider<SharedSubscriptionStatus> sharedSubscriptionStatusProvider) {
    return new CommunicationPreferencesViewModelFactory_Factory(communicationRepositoryProvider, sharedPrefsProvider, managerProvider, staticRepositoryProvider, sharedSubscriptionStatusProvider);
  }

  /**
   * Builds the factory from dependencies that are already resolved. get() routes through here, so
   * both paths end in the same constructor call.
   */
  public static CommunicationPreferencesViewModelFactory newInstance(
      OpCommunicationRepository communicationRepository, SharedPrefsDataStore sharedPrefs,
      AuthorizationManager manager, OpStaticRepository staticRepository,
      SharedSubscriptionStatus sharedSubscriptionStatus) {
    return new CommunicationPreferencesViewModelFactory(communicationRepository, sharedPrefs, manager, staticRepository, sharedSubscriptionStatus);
  }
}
