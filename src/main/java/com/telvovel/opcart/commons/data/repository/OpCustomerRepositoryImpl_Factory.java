/*
 * Builds OpCustomerRepositoryImpl instances for Dagger from nine Providers: the customer API, the
 * session data store, the static repository and six JSON or model mappers. A graph obtains the
 * factory through create, keeps it, and calls get whenever it needs a repository. get pulls one
 * value from every provider and forwards them to newInstance, which calls the repository
 * constructor. newInstance can also be called directly with ready values when no providers are at
 * hand. The factory holds no state besides its final providers, so one factory can serve many get
 * calls.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.data.mapper.customer.OpCreditHistoryJsonMapper;
import com.telvovel.opcart.commons.data.mapper.customer.OrderHistoryJsonMapper;
import com.telvovel.opcart.commons.data.mapper.search.OpRecentSearchJsonMapper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.net.OpCustomerApi;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;
import com.telvovel.opcart.commons.legacy.mapper.SubscribeModelMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.AuthorJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.OrderJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds one Provider, named after the constructor parameter it feeds; all are final and
 * set once in the constructor.
 */
public final class OpCustomerRepositoryImpl_Factory implements Factory<OpCustomerRepositoryImpl> {
  private final Provider<OpCustomerApi> customerApiProvider;

  private final Provider<OpSessionDataStore> sessionDataStoreProvider;

  private final Provider<OpStaticRepository> staticRepositoryProvider;

  private final Provider<AuthorJsonMapper> authorMapperProvider;

  private final Provider<OrderHistoryJsonMapper> orderMapperProvider;

  private final Provider<SubscribeModelMapper> subscribeModelMapperProvider;

  private final Provider<OpRecentSearchJsonMapper> opRecentSearchJsonMapperProvider;

  private final Provider<OpCreditHistoryJsonMapper> creditHistoryJsonMapperProvider;

  private final Provider<OrderJsonMapper> orderJsonMapperProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   */
  public OpCustomerRepositoryImpl_Factory(
      Provider<OpCustomerApi> customerApiProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider,
      Provider<OpStaticRepository> staticRepositoryProvider,
      Provider<AuthorJsonMapper> authorMapperProvider,
      Provider<OrderHistoryJsonMapper> orderMapperProvider,
      Provider<SubscribeModelMapper> subscribeModelMapperProvider,
      Provider<OpRecentSearchJsonMapper> opRecentSearchJsonMapperProvider,
      Provider<OpCreditHistoryJsonMapper> creditHistoryJsonMapperProvider,
      Provider<OrderJsonMapper> orderJsonMapperProvider) {
    this.customerApiProvider = customerApiProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.staticRepositoryProvider = staticRepositoryProvider;
    this.authorMapperProvider = authorMapperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.subscribeModelMapperProvider = subscribeModelMapperProvider;
    this.opRecentSearchJsonMapperProvider = opRecentSearchJsonMapperProvider;
    this.creditHistoryJsonMapperProvider = creditHistoryJsonMapperProvider;
    this.orderJsonMapperProvider = orderJsonMapperProvider;
  }

  @Override
  public OpCustomerRepositoryImpl get() {
    // Calls get on each provider exactly once per call, in constructor order, then builds a fresh
    // repository. Whether two repositories share a mapper or the API depends on how each provider
    // scopes its value, not on this factory.
    return newInstance(customerApiProvider.get(), sessionDataStoreProvider.get(), staticRepositoryProvider.get(), authorMapperProvider.get(), orderMapperProvider.get(), subscribeModelMapperProvider.get(), opRecentSearchJsonMapperProvider.get(), creditHistoryJsonMapperProvider.get(), orderJsonMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a new factory.
   */
  public static OpCustomerRepositoryImpl_Factory create(
      Provider<OpCustomerApi> customerApiProvider,
      Provider<OpSessionDataStore> sessionDataStoreProvider,
      Provider<OpStaticRepository> staticRepositoryProvider,
      Provider<AuthorJsonMapper> authorMapperProvider,
      Provider<OrderHistoryJsonMapper> orderMapperProvider,
      Provider<SubscribeModelMapper> subscribeModelMapperProvider,
      Provider<OpRecentSearchJsonMapper> opRecentSearchJsonMapperProvider,
      Provider<OpCreditHistoryJsonMapper> creditHistoryJsonMapperProvider,
      Provider<OrderJsonMapper> orderJsonMapperProvider) {
    return new OpCustomerRepositoryImpl_Factory(customerApiProvider, sessionDataStoreProvider, staticRepositoryProvider, authorMapperProvider, orderMapperProvider, subscribeModelMapperProvider, opRecentSearchJsonMapperProvider, creditHistoryJsonMapperProvider, orderJsonMapperProvider);
  }

  /**
   * Argument order must match the OpCustomerRepositoryImpl constructor, since the values are
   * passed on positionally.
   */
  public static OpCustomerRepositoryImpl newInstance(OpCustomerApi customerApi,
      OpSessionDataStore sessionDataStore, OpStaticRepository staticRepository,
      AuthorJsonMapper authorMapper, OrderHistoryJsonMapper orderMapper,
      SubscribeModelMapper subscribeModelMapper, OpRecentSearchJsonMapper opRecentSearchJsonMapper,
      OpCreditHistoryJsonMapper creditHistoryJsonMapper, OrderJsonMapper orderJsonMapper) {
    // Plain constructor call with no scoping or caching, so each call yields a distinct
    // OpCustomerRepositoryImpl.
    return new OpCustomerRepositoryImpl(customerApi, sessionDataStore, staticRepository, authorMapper, orderMapper, subscribeModelMapper, opRecentSearchJsonMapper, creditHistoryJsonMapper, orderJsonMapper);
  }
}
