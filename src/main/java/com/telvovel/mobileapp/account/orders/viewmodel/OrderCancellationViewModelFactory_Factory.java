/*
 * A Dagger factory that builds OrderCancellationViewModelFactory from three providers. get
 * resolves every provider again on each call and hands the results to newInstance, so each get
 * returns a new object. create only wraps the providers and resolves none of them. newInstance is
 * the direct constructor call for callers that already hold the three values.
 */
package com.telvovel.mobileapp.account.orders.viewmodel;

import android.content.Context;

import com.telvovel.opcart.commons.data.eventstore.OrderChangedEventStore;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCancellationViewModelFactory_Factory implements Factory<OrderCancellationViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<OpAccountRepository> repositoryProvider;

  private final Provider<OrderChangedEventStore> orderChangedEventStoreProvider;

  public OrderCancellationViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<OpAccountRepository> repositoryProvider,
      Provider<OrderChangedEventStore> orderChangedEventStoreProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.orderChangedEventStoreProvider = orderChangedEventStoreProvider;
  }

  @Override
  public OrderCancellationViewModelFactory get() {
    // The providers are resolved in constructor order: context, then repository, then event store.
    return newInstance(contextProvider.get(), repositoryProvider.get(), orderChangedEventStoreProvider.get());
  }

  public static OrderCancellationViewModelFactory_Factory create(
      Provider<Context> contextProvider, Provider<OpAccountRepository> repositoryProvider,
      Provider<OrderChangedEventStore> orderChangedEventStoreProvider) {
    return new OrderCancellationViewModelFactory_Factory(contextProvider, repositoryProvider, orderChangedEventStoreProvider);
  }

  /**
   * Skips the providers and forwards the arguments unchanged to the injected constructor.
   */
  public static OrderCancellationViewModelFactory newInstance(Context context,
      OpAccountRepository accountRepository, OrderChangedEventStore orderChangedEventStore) {
    return new OrderCancellationViewModelFactory(context, accountRepository, orderChangedEventStore);
  }
}
