/*
 * Builds QnAAuthorDetailsViewModelFactory for Dagger. It holds providers for the static and
 * customer repositories, and on each get it asks both for an instance and passes them to the
 * injected constructor.
 */
package com.telvovel.mobileapp.qna.auth.viewmodel;

import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QnAAuthorDetailsViewModelFactory_Factory implements Factory<QnAAuthorDetailsViewModelFactory> {
  private final Provider<OpStaticRepository> staticRepositoryProvider;
  private final Provider<OpCustomerRepository> customerRepositoryProvider;

  public QnAAuthorDetailsViewModelFactory_Factory(Provider<OpStaticRepository> staticRepositoryProvider,
                                                    Provider<OpCustomerRepository> customerRepositoryProvider) {
    this.staticRepositoryProvider = staticRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public QnAAuthorDetailsViewModelFactory get() {
    // The providers are queried on every call, so each get returns a new factory. Whether the
    // repositories are shared depends on how those providers are bound.
    return newInstance(staticRepositoryProvider.get(), customerRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without resolving them until get is called.
   */
  public static QnAAuthorDetailsViewModelFactory_Factory create(Provider<OpStaticRepository> staticRepositoryProvider,
                                                                  Provider<OpCustomerRepository> customerRepositoryProvider) {
    return new QnAAuthorDetailsViewModelFactory_Factory(staticRepositoryProvider, customerRepositoryProvider);
  }

  /**
   * Calls the constructor directly with ready repositories, so callers can skip providers.
   */
  public static QnAAuthorDetailsViewModelFactory newInstance(OpStaticRepository staticRepository,
                                                             OpCustomerRepository customerRepository) {
    return new QnAAuthorDetailsViewModelFactory(staticRepository, customerRepository);
  }
}
