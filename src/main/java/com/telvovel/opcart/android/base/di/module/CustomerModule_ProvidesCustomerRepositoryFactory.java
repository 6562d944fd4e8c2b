/*
 * Adapts CustomerModule.providesCustomerRepository to the Factory interface for
 * OpCustomerRepository. get draws an OpCustomerRepositoryImpl from the held Provider and passes
 * it, with the module, to the static providesCustomerRepository. That method calls the module and
 * throws if the result is null.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpCustomerRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModule_ProvidesCustomerRepositoryFactory implements Factory<OpCustomerRepository> {
  private final CustomerModule module;

  private final Provider<OpCustomerRepositoryImpl> customerRepositoryProvider;

  public CustomerModule_ProvidesCustomerRepositoryFactory(CustomerModule module,
      Provider<OpCustomerRepositoryImpl> customerRepositoryProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public OpCustomerRepository get() {
    // This factory does not cache. The @Singleton on the module method takes effect only where the
    // component wraps this factory in a scoping provider.
    return providesCustomerRepository(module, customerRepositoryProvider.get());
  }

  public static CustomerModule_ProvidesCustomerRepositoryFactory create(CustomerModule module,
      Provider<OpCustomerRepositoryImpl> customerRepositoryProvider) {
    return new CustomerModule_ProvidesCustomerRepositoryFactory(module, customerRepositoryProvider);
  }

  public static OpCustomerRepository providesCustomerRepository(CustomerModule module,
      OpCustomerRepositoryImpl customerRepository) {
    return Preconditions.checkNotNull(
        module.providesCustomerRepository(customerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
