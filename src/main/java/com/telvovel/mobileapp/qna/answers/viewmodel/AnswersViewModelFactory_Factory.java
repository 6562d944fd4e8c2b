/*
 * Dagger Factory that builds AnswersViewModelFactory from three providers: the Q&A repository, the
 * customer repository and the shared-preferences store. The static create method only wraps the
 * providers. Each get call then asks all three providers for a value and passes them to
 * newInstance, which calls the injected constructor directly.
 */
package com.telvovel.mobileapp.qna.answers.viewmodel;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpQnARepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswersViewModelFactory_Factory implements Factory<AnswersViewModelFactory> {
  private final Provider<OpQnARepository> qnARepositoryProvider;

  private final Provider<OpCustomerRepository> customerRepositoryProvider;

  private final Provider<SharedPrefsDataStore> dataStoreProvider;

  public AnswersViewModelFactory_Factory(Provider<OpQnARepository> qnARepositoryProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<SharedPrefsDataStore> dataStoreProvider) {
    this.qnARepositoryProvider = qnARepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AnswersViewModelFactory get() {
    // The providers are queried on every call, so whether their dependencies are shared depends on
    // how they are scoped, not on this class.
    return newInstance(qnARepositoryProvider.get(), customerRepositoryProvider.get(), dataStoreProvider.get());
  }

  public static AnswersViewModelFactory_Factory create(
      Provider<OpQnARepository> qnARepositoryProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<SharedPrefsDataStore> dataStoreProvider) {
    return new AnswersViewModelFactory_Factory(qnARepositoryProvider, customerRepositoryProvider, dataStoreProvider);
  }

  public static AnswersViewModelFactory newInstance(OpQnARepository qnARepository, OpCustomerRepository customerRepository, SharedPrefsDataStore dataStore) {
    return new AnswersViewModelFactory(qnARepository, customerRepository, dataStore);
  }
}
