/*
 * Creates OrderDetailsViewModelFactory objects from nine providers. The constructor or create
 * stores the providers. get pulls one value from each in a fixed order and passes them to
 * newInstance, which calls the OrderDetailsViewModelFactory constructor with the same nine
 * arguments. Nothing is cached here, so every call to get constructs a separate
 * OrderDetailsViewModelFactory. newInstance can also be used directly with objects the caller
 * already holds, which skips the providers entirely.
 */
package com.telvovel.mobileapp.account.order.history.details.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.mobileapp.account.order.history.OrderRepairHelper;
import com.telvovel.mobileapp.account.order.history.OrderReplacementHelper;
import com.telvovel.opcart.commons.data.eventstore.OrderChangedEventStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository;
import com.telvovel.opcart.commons.domain.repository.orderrepair.OrderRepairRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OrderDetailsViewModelFactory_Factory implements Factory<OrderDetailsViewModelFactory> {
  /**
   * Holds one provider per constructor parameter of OrderDetailsViewModelFactory, listed in the
   * same order as that constructor.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider;

  /**
   * This field is typed ConfigRepository from the shared core package. That is a different type
   * from the ConfigurationRepository the fragment injector supplies.
   */
  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<OrderRepairRepository> orderRepairRepositoryProvider;

  private final Provider<OrderChangedEventStore> orderChangedEventStoreProvider;

  private final Provider<OrderReplacementHelper> orderReplacementHelperProvider;

  private final Provider<OrderRepairHelper> orderRepairHelperProvider;

  public OrderDetailsViewModelFactory_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderRepairRepository> orderRepairRepositoryProvider,
      Provider<OrderChangedEventStore> orderChangedEventStoreProvider,
      Provider<OrderReplacementHelper> orderReplacementHelperProvider,
      Provider<OrderRepairHelper> orderRepairHelperProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.sharedPrefsDataStoreProvider = sharedPrefsDataStoreProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.orderRepairRepositoryProvider = orderRepairRepositoryProvider;
    this.orderChangedEventStoreProvider = orderChangedEventStoreProvider;
    this.orderReplacementHelperProvider = orderReplacementHelperProvider;
    this.orderRepairHelperProvider = orderRepairHelperProvider;
  }

  @Override
  public OrderDetailsViewModelFactory get() {
    // Calls each of the nine providers once per get. The argument order must follow newInstance's
    // parameter list, or values reach the wrong parameters.
    return newInstance(coroutineDispatcherProvider.get(), sharedPrefsDataStoreProvider.get(), configurationRepositoryProvider.get(), customerRepositoryProvider.get(), catalogRepositoryProvider.get(), orderRepairRepositoryProvider.get(), orderChangedEventStoreProvider.get(), orderReplacementHelperProvider.get(), orderRepairHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same nine providers in the same order.
   */
  public static OrderDetailsViewModelFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderRepairRepository> orderRepairRepositoryProvider,
      Provider<OrderChangedEventStore> orderChangedEventStoreProvider,
      Provider<OrderReplacementHelper> orderReplacementHelperProvider,
      Provider<OrderRepairHelper> orderRepairHelperProvider) {
    return new OrderDetailsViewModelFactory_Factory(coroutineDispatcherProvider, sharedPrefsDataStoreProvider, configurationRepositoryProvider, customerRepositoryProvider, catalogRepositoryProvider, orderRepairRepositoryProvider, orderChangedEventStoreProvider, orderReplacementHelperProvider, orderRepairHelperProvider);
  }

  /**
   * Takes resolved objects instead of providers, so callers that already hold the dependencies can
   * build the factory without wrapping them.
   */
  public static OrderDetailsViewModelFactory newInstance(
      CoroutineDispatcher coroutineDispatcher, SharedPrefsDataStore sharedPrefsDataStore,
      ConfigRepository configurationRepository, CustomerRepository customerRepository,
      CatalogRepository catalogRepository, OrderRepairRepository orderRepairRepository,
      OrderChangedEventStore orderChangedEventStore,
      OrderReplacementHelper orderReplacementHelper, OrderRepairHelper orderRepairHelper) {
    // Passes the nine values straight through to the constructor with no checks or defaults added.
    return new OrderDetailsViewModelFactory(coroutineDispatcher, sharedPrefsDataStore, configurationRepository, customerRepository, catalogRepository, orderRepairRepository, orderChangedEventStore, orderReplacementHelper, orderRepairHelper);
  }
}
