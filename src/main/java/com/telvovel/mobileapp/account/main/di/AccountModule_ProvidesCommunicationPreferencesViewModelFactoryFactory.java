/*
 * Supplies a CommunicationPreferencesViewModelFactory to a Dagger graph by holding five providers
 * and, on each get(), pulling one instance from each and handing them to the static AccountModule
 * provider method. The constructor and create() only store the providers, so no dependency is
 * resolved until get() runs. The public static providesCommunicationPreferencesViewModelFactory
 * lets a caller that already holds the five dependencies build the result directly, with the same
 * null check that get() goes through.
 */
package com.telvovel.mobileapp.account.main.di;

import com.telvovel.mobileapp.account.communication.preferences.viewmodel.CommunicationPreferencesViewModelFactory;
import com.telvovel.mobileapp.account.main.model.SharedSubscriptionStatus;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidesCommunicationPreferencesViewModelFactoryFactory implements Factory<CommunicationPreferencesViewModelFactory> {
  /**
   * The five providers are final and set once in the constructor; this class caches nothing it
   * gets from them.
   */
  private final Provider<OpCommunicationRepository> communicationRepositoryProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsProvider;

  private final Provider<AuthorizationManager> managerProvider;

  private final Provider<OpStaticRepository> staticRepositoryProvider;

  private final Provider<SharedSubscriptionStatus> sharedSubscriptionStatusProvider;

  public AccountModule_ProvidesCommunicationPreferencesViewModelFactoryFactory(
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
    // Each call asks every provider again, so whether callers share one result depends on the
    // scopes of the providers and of the module method, not on this class; the arguments must keep
    // the order the module method declares.
    return providesCommunicationPreferencesViewModelFactory(communicationRepositoryProvider.get(), sharedPrefsProvider.get(), managerProvider.get(), staticRepositoryProvider.get(), sharedSubscriptionStatusProvider.get());
  }

  /**
   * Same as calling the constructor; it exists so callers can build the factory without naming the
   * constructor.
   */
  public static AccountModule_ProvidesCommunicationPreferencesViewModelFactoryFactory create(
      Provider<OpCommunicationRepository> communicationRepositoryProvider,
      Provider<SharedPrefsDataStore> sharedPrefsProvider,
      Provider<AuthorizationManager> managerProvider,
      Provider<OpStaticRepository> staticRepositoryProvider,
      Provider<SharedSubscriptionStatus> sharedSubscriptionStatusProvider) {
    return new AccountModule_ProvidesCommunicationPreferencesViewModelFactoryFactory(communicationRepositoryProvider, sharedPrefsProvider, managerProvider, staticRepositoryProvider, sharedSubscriptionStatusProvider);
  }

  public static CommunicationPreferencesViewModelFactory providesCommunicationPreferencesViewModelFactory(
      OpCommunicationRepository communicationRepository, SharedPrefsDataStore sharedPrefs,
      AuthorizationManager manager, OpStaticRepository staticRepository,
      SharedSubscriptionStatus sharedSubscriptionStatus) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AccountModule.providesCommunicationPreferencesViewModelFactory(communicationRepository, sharedPrefs, manager, staticRepository, sharedSubscriptionStatus));
  }
}
