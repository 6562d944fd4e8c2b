/*
 * Builds ready-to-use OrdersListViewModelFactory objects: get creates one with the no-argument
 * constructor, then writes eleven dependencies into its fields by calling the static inject
 * methods of OrdersListViewModelFactory_MembersInjector. The eleven providers are captured once,
 * by the constructor or by create, and read again on every get, so each call yields a distinct
 * factory object whose dependencies come from the providers at that moment. newInstance on its own
 * returns an object with none of those eleven fields set, which the caller must fill before use.
 */
package com.telvovel.mobileapp.account.order.history.list.viewmodel;

import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.telvovel.mobileapp.account.order.history.OrderRepairHelper;
import com.telvovel.mobileapp.account.order.history.OrderReplacementHelper;
import com.telvovel.opcart.commons.data.eventstore.OrderChangedEventStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.catalog.CatalogRepository;
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository;
import com.telvovel.opcart.commons.domain.repository.orderrepair.OrderRepairRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OrdersListViewModelFactory_Factory implements Factory<OrdersListViewModelFactory> {
  /**
   * Both dispatcher providers share the type Provider<CoroutineDispatcher>, so only their position
   * tells them apart; swapping the first two arguments to the constructor or to create still
   * compiles but hands the built object its two dispatchers the wrong way round.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider;

  /**
   * Typed as ConfigRepository, not the ConfigurationRepository the fragment receives, although the
   * target field is named configurationRepository.
   */
  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<OrderRepairRepository> orderRepairRepositoryProvider;

  private final Provider<OrderChangedEventStore> orderChangedEventStoreProvider;

  private final Provider<OrderReplacementHelper> orderReplacementHelperProvider;

  private final Provider<OrderRepairHelper> orderRepairHelperProvider;

  /**
   * Only stores the providers; no get is called here, so nothing is resolved until get runs.
   */
  public OrdersListViewModelFactory_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderRepairRepository> orderRepairRepositoryProvider,
      Provider<OrderChangedEventStore> orderChangedEventStoreProvider,
      Provider<OrderReplacementHelper> orderReplacementHelperProvider,
      Provider<OrderRepairHelper> orderRepairHelperProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.sharedPrefsDataStoreProvider = sharedPrefsDataStoreProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.orderRepairRepositoryProvider = orderRepairRepositoryProvider;
    this.orderChangedEventStoreProvider = orderChangedEventStoreProvider;
    this.orderReplacementHelperProvider = orderReplacementHelperProvider;
    this.orderRepairHelperProvider = orderRepairHelperProvider;
  }

  /**
   * Fields are written in the order the providers are declared, and each provider is read exactly
   * once per call. If a provider throws, the exception propagates and the partly filled object is
   * never returned, because the only reference to it is this local variable until the final line.
   */
  @Override
  public OrdersListViewModelFactory get() {
    OrdersListViewModelFactory instance = newInstance();
    OrdersListViewModelFactory_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    OrdersListViewModelFactory_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    OrdersListViewModelFactory_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    OrdersListViewModelFactory_MembersInjector.injectSharedPrefsDataStore(instance, sharedPrefsDataStoreProvider.get());
    OrdersListViewModelFactory_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OrdersListViewModelFactory_MembersInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    OrdersListViewModelFactory_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OrdersListViewModelFactory_MembersInjector.injectOrderRepairRepository(instance, orderRepairRepositoryProvider.get());
    OrdersListViewModelFactory_MembersInjector.injectOrderChangedEventStore(instance, orderChangedEventStoreProvider.get());
    OrdersListViewModelFactory_MembersInjector.injectOrderReplacementHelper(instance, orderReplacementHelperProvider.get());
    OrdersListViewModelFactory_MembersInjector.injectOrderRepairHelper(instance, orderRepairHelperProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static OrdersListViewModelFactory_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider,
      Provider<ConfigRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<OrderRepairRepository> orderRepairRepositoryProvider,
      Provider<OrderChangedEventStore> orderChangedEventStoreProvider,
      Provider<OrderReplacementHelper> orderReplacementHelperProvider,
      Provider<OrderRepairHelper> orderRepairHelperProvider) {
    return new OrdersListViewModelFactory_Factory(coroutineDispatcherProvider, mainDispatcherProvider, applicationSessionProvider, sharedPrefsDataStoreProvider, configurationRepositoryProvider, customerRepositoryProvider, catalogRepositoryProvider, orderRepairRepositoryProvider, orderChangedEventStoreProvider, orderReplacementHelperProvider, orderRepairHelperProvider);
  }

  /**
   * Touches no provider and calls no inject method, so none of the eleven fields is set by this
   * method.
   */
  public static OrdersListViewModelFactory newInstance() {
    return new OrdersListViewModelFactory();
  }
}
