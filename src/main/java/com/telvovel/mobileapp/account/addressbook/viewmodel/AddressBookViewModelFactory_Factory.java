/*
 * Builds AddressBookViewModelFactory instances for Dagger. get reads a repository from the stored
 * provider and constructs a new factory on every call. create wraps a provider, while newInstance
 * builds a factory straight from an existing repository.
 */
package com.telvovel.mobileapp.account.addressbook.viewmodel;

import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookViewModelFactory_Factory implements Factory<AddressBookViewModelFactory> {
  private final Provider<OpAccountRepository> accountRepositoryProvider;

  public AddressBookViewModelFactory_Factory(
      Provider<OpAccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AddressBookViewModelFactory get() {
    // Nothing is cached, so each call yields a distinct factory.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AddressBookViewModelFactory_Factory create(
      Provider<OpAccountRepository> accountRepositoryProvider) {
    return new AddressBookViewModelFactory_Factory(accountRepositoryProvider);
  }

  public static AddressBookViewModelFactory newInstance(OpAccountRepository accountRepository) {
    return new AddressBookViewModelFactory(accountRepository);
  }
}
