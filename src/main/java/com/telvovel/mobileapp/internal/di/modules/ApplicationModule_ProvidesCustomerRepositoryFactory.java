/*
 * Turns a CustomerRepositoryImpl from its provider into the CustomerRepository interface via
 * ApplicationModule.providesCustomerRepository. The factory stores only references and does its
 * work in get().
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.customer.CustomerRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCustomerRepositoryFactory implements Factory<CustomerRepository> {
  private final ApplicationModule module;

  private final Provider<CustomerRepositoryImpl> customerRepositoryProvider;

  public ApplicationModule_ProvidesCustomerRepositoryFactory(ApplicationModule module, Provider<CustomerRepositoryImpl> customerRepositoryProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public CustomerRepository get() {
    // Resolves the implementation anew each time and returns whatever the module hands back for
    // it.
    return providesCustomerRepository(module, customerRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesCustomerRepositoryFactory create(ApplicationModule module, Provider<CustomerRepositoryImpl> customerRepositoryProvider) {
    return new ApplicationModule_ProvidesCustomerRepositoryFactory(module, customerRepositoryProvider);
  }

  public static CustomerRepository providesCustomerRepository(ApplicationModule instance, CustomerRepositoryImpl customerRepository) {
    // checkNotNullFromProvides guards the result: a null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerRepository(customerRepository));
  }
}
