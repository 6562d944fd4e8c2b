/*
 * Writes eleven dependencies into an existing OrdersListViewModelFactory. An instance holds one
 * Provider per field, captured by the constructor or by create, and injectMembers reads each
 * provider once and hands the value to the matching static inject method. Those static methods are
 * plain field assignments with no shared state; OrdersListViewModelFactory_Factory calls them
 * directly after building a bare object, so the per-field logic here serves both paths. A field
 * added to the target needs an inject method here and a call in both injectMembers and the
 * factory's get, or the path missing the call leaves it unset.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unlike the factory, this class does not create the object; it works on an instance made
 * elsewhere and can be reused for any number of instances, calling every provider again each time.
 */
public final class OrdersListViewModelFactory_MembersInjector implements MembersInjector<OrdersListViewModelFactory> {
  /**
   * This provider and mainDispatcherProvider have the same type, so the compiler cannot catch them
   * being passed in swapped positions; only argument order keeps each dispatcher in its own field.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider;

  /**
   * The provider's type is ConfigRepository while its name and the target field speak of a
   * configuration repository.
   */
  private final Provider<ConfigRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<OrderRepairRepository> orderRepairRepositoryProvider;

  private final Provider<OrderChangedEventStore> orderChangedEventStoreProvider;

  private final Provider<OrderReplacementHelper> orderReplacementHelperProvider;

  private final Provider<OrderRepairHelper> orderRepairHelperProvider;

  /**
   * Stores the providers without calling them; create passes its arguments through by position, so
   * both must receive them in this order.
   */
  public OrdersListViewModelFactory_MembersInjector(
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
   * Same parameters, same order, as the constructor it wraps.
   */
  public static MembersInjector<OrdersListViewModelFactory> create(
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
    return new OrdersListViewModelFactory_MembersInjector(coroutineDispatcherProvider, mainDispatcherProvider, applicationSessionProvider, sharedPrefsDataStoreProvider, configurationRepositoryProvider, customerRepositoryProvider, catalogRepositoryProvider, orderRepairRepositoryProvider, orderChangedEventStoreProvider, orderReplacementHelperProvider, orderRepairHelperProvider);
  }

  /**
   * Values are fetched and assigned one field at a time, in declaration order, and nothing is
   * rolled back. If a provider throws partway, the fields before it are already set on the
   * instance and the rest keep their previous values. Example: a failure from
   * catalogRepositoryProvider, the seventh, leaves the first six fields written and the last five
   * untouched.
   */
  @Override
  public void injectMembers(OrdersListViewModelFactory instance) {
    injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectApplicationSession(instance, applicationSessionProvider.get());
    injectSharedPrefsDataStore(instance, sharedPrefsDataStoreProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectCatalogRepository(instance, catalogRepositoryProvider.get());
    injectOrderRepairRepository(instance, orderRepairRepositoryProvider.get());
    injectOrderChangedEventStore(instance, orderChangedEventStoreProvider.get());
    injectOrderReplacementHelper(instance, orderReplacementHelperProvider.get());
    injectOrderRepairHelper(instance, orderRepairHelperProvider.get());
  }

  /**
   * Direct assignment, so the coroutineDispatcher field must be reachable from this package, that
   * is, not private; the annotation names the exact field written. Any value, null included, is
   * stored without checks, and a later call overwrites an earlier one.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModelFactory.coroutineDispatcher")
  public static void injectCoroutineDispatcher(OrdersListViewModelFactory instance,
      CoroutineDispatcher coroutineDispatcher) {
    instance.coroutineDispatcher = coroutineDispatcher;
  }

  /**
   * Takes the same type as injectCoroutineDispatcher, so passing the two dispatchers to the wrong
   * methods would compile; injectMembers pairs each one with its own provider.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModelFactory.mainDispatcher")
  public static void injectMainDispatcher(OrdersListViewModelFactory instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModelFactory.applicationSession")
  public static void injectApplicationSession(OrdersListViewModelFactory instance,
      ApplicationSession applicationSession) {
    instance.applicationSession = applicationSession;
  }

  /**
   * Like every inject method below, this is a single assignment with no validation; calling it
   * again replaces the stored value.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModelFactory.sharedPrefsDataStore")
  public static void injectSharedPrefsDataStore(OrdersListViewModelFactory instance,
      SharedPrefsDataStore sharedPrefsDataStore) {
    instance.sharedPrefsDataStore = sharedPrefsDataStore;
  }

  /**
   * Accepts a ConfigRepository; the field keeps the name configurationRepository.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModelFactory.configurationRepository")
  public static void injectConfigurationRepository(OrdersListViewModelFactory instance,
      ConfigRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModelFactory.customerRepository")
  public static void injectCustomerRepository(OrdersListViewModelFactory instance,
      CustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModelFactory.catalogRepository")
  public static void injectCatalogRepository(OrdersListViewModelFactory instance,
      CatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModelFactory.orderRepairRepository")
  public static void injectOrderRepairRepository(OrdersListViewModelFactory instance,
      OrderRepairRepository orderRepairRepository) {
    instance.orderRepairRepository = orderRepairRepository;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModelFactory.orderChangedEventStore")
  public static void injectOrderChangedEventStore(OrdersListViewModelFactory instance,
      OrderChangedEventStore orderChangedEventStore) {
    instance.orderChangedEventStore = orderChangedEventStore;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModelFactory.orderReplacementHelper")
  public static void injectOrderReplacementHelper(OrdersListViewModelFactory instance,
      OrderReplacementHelper orderReplacementHelper) {
    instance.orderReplacementHelper = orderReplacementHelper;
  }

  /**
   * Last of the eleven: injectMembers and the factory's get both call it after
   * injectOrderReplacementHelper. Because each inject method writes a different field and reads
   * none, the order among these calls carries no dependency.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModelFactory.orderRepairHelper")
  public static void injectOrderRepairHelper(OrdersListViewModelFactory instance,
      OrderRepairHelper orderRepairHelper) {
    instance.orderRepairHelper = orderRepairHelper;
  }
}
