/*
 * Supplies GiftCertificateViewModelFactory objects through Dagger's Factory interface, resolving
 * the account repository from a Provider on each request.
 */
package com.telvovel.mobileapp.account.giftcertificate.viewmodel;

import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCertificateViewModelFactory_Factory implements Factory<GiftCertificateViewModelFactory> {
  private final Provider<OpAccountRepository> accountRepositoryProvider;

  public GiftCertificateViewModelFactory_Factory(
      Provider<OpAccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GiftCertificateViewModelFactory get() {
    // Each call asks the provider for a repository and returns a new factory, so no instance is
    // cached here.
    return newInstance(accountRepositoryProvider.get());
  }

  public static GiftCertificateViewModelFactory_Factory create(
      Provider<OpAccountRepository> accountRepositoryProvider) {
    return new GiftCertificateViewModelFactory_Factory(accountRepositoryProvider);
  }

  /**
   * Builds a factory directly from a repository that is already resolved, without going through a
   * Provider.
   */
  public static GiftCertificateViewModelFactory newInstance(
      OpAccountRepository accountRepository) {
    return new GiftCertificateViewModelFactory(accountRepository);
  }
}
