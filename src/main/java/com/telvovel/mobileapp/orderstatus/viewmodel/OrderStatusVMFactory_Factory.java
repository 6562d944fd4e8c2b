/*
 * Supplies OrderStatusVMFactory to Dagger from six providers: a coroutine dispatcher, a
 * configuration repository, the application session, a customer repository, and the customer and
 * guest order-status helpers. The constructor, or create(), only stores the providers. get()
 * resolves each one and passes the results to newInstance, which calls the OrderStatusVMFactory
 * constructor. Nothing is resolved until get() is called.
 */
package com.telvovel.mobileapp.orderstatus.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OrderStatusVMFactory_Factory implements Factory<OrderStatusVMFactory> {
  /**
   * Providers are kept instead of values, so each dependency is fetched only when get() runs, with
   * whatever scoping the graph gives it.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CustomerOrderStatusHelper> customerOrderStatusHelperProvider;

  private final Provider<GuestOrderStatusHelper> guestOrderStatusHelperProvider;

  public OrderStatusVMFactory_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerOrderStatusHelper> customerOrderStatusHelperProvider,
      Provider<GuestOrderStatusHelper> guestOrderStatusHelperProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerOrderStatusHelperProvider = customerOrderStatusHelperProvider;
    this.guestOrderStatusHelperProvider = guestOrderStatusHelperProvider;
  }

  @Override
  public OrderStatusVMFactory get() {
    // Every get() resolves all six providers again and builds a new OrderStatusVMFactory; this
    // class caches nothing.
    return newInstance(coroutineDispatcherProvider.get(), configurationRepositoryProvider.get(), applicationSessionProvider.get(), customerRepositoryProvider.get(), customerOrderStatusHelperProvider.get(), guestOrderStatusHelperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it stores the providers and does not
   * call them.
   */
  public static OrderStatusVMFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerOrderStatusHelper> customerOrderStatusHelperProvider,
      Provider<GuestOrderStatusHelper> guestOrderStatusHelperProvider) {
    return new OrderStatusVMFactory_Factory(coroutineDispatcherProvider, configurationRepositoryProvider, applicationSessionProvider, customerRepositoryProvider, customerOrderStatusHelperProvider, guestOrderStatusHelperProvider);
  }

  /**
   * Passes the six values straight to the constructor in the same order; all six parameter types
   * differ, so a reordered constructor shows up here as a compile error.
   */
  public static OrderStatusVMFactory newInstance(CoroutineDispatcher coroutineDispatcher,
      ConfigRepository configurationRepository, ApplicationSession applicationSession,
      CustomerRepository customerRepository,
      CustomerOrderStatusHelper customerOrderStatusHelper,
      GuestOrderStatusHelper guestOrderStatusHelper) {
    return new OrderStatusVMFactory(coroutineDispatcher, configurationRepository, applicationSession, customerRepository, customerOrderStatusHelper, guestOrderStatusHelper);
  }
}
