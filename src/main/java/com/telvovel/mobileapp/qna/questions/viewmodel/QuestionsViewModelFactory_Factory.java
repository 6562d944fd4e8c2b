/*
 * Lets the injection graph build QuestionsViewModelFactory: create wraps three providers, get
 * resolves them, and newInstance performs the construction that get delegates to.
 */
package com.telvovel.mobileapp.qna.questions.viewmodel;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpQnARepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds an QuestionsViewModelFactory from three providers, fetching each
 * dependency anew on every get().
 */
public final class QuestionsViewModelFactory_Factory implements Factory<QuestionsViewModelFactory> {
  /**
   * Providers rather than instances, so nothing is resolved until get() runs.
   */
  private final Provider<OpQnARepository> qnARepositoryProvider;

  private final Provider<OpCustomerRepository> customerRepositoryProvider;

  private final Provider<SharedPrefsDataStore> dataStoreProvider;

  public QuestionsViewModelFactory_Factory(Provider<OpQnARepository> qnARepositoryProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<SharedPrefsDataStore> dataStoreProvider) {
    this.qnARepositoryProvider = qnARepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public QuestionsViewModelFactory get() {
    // Each call asks every provider again, so scoping of the returned instances is left to the
    // providers.
    return newInstance(qnARepositoryProvider.get(), customerRepositoryProvider.get(), dataStoreProvider.get());
  }

  public static QuestionsViewModelFactory_Factory create(
      Provider<OpQnARepository> qnARepositoryProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<SharedPrefsDataStore> dataStoreProvider) {
    // Equivalent to the constructor; no provider is queried here.
    return new QuestionsViewModelFactory_Factory(qnARepositoryProvider, customerRepositoryProvider, dataStoreProvider);
  }

  /**
   * Static entry point that builds the factory directly from already resolved dependencies without
   * going through providers.
   */
  public static QuestionsViewModelFactory newInstance(OpQnARepository qnARepository, OpCustomerRepository customerRepository, SharedPrefsDataStore dataStore) {
    return new QuestionsViewModelFactory(qnARepository, customerRepository, dataStore);
  }
}
