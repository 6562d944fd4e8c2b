/*
 * Dagger Factory that produces an OrderCancellationViewModelFactory by pulling a Context, an
 * OpAccountRepository and an OrderChangedEventStore from its three providers and passing them to
 * OrderCancellationReasonDialogModule's static provides method. Callers either build an instance
 * through create and call get, or call the static providesOrderCancellationViewModelFactory
 * directly with values they already hold.
 */
package com.telvovel.mobileapp.account.orders.di;

import android.content.Context;

import com.telvovel.mobileapp.account.orders.viewmodel.OrderCancellationViewModelFactory;
import com.telvovel.opcart.commons.data.eventstore.OrderChangedEventStore;
import com.telvovel.opcart.commons.domain.repository.OpAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderCancellationReasonDialogModule_ProvidesOrderCancellationViewModelFactoryFactory implements Factory<OrderCancellationViewModelFactory> {
  /**
   * The three providers are held unresolved and only asked for values inside get, so building this
   * factory does not create any dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OpAccountRepository> repositoryProvider;

  private final Provider<OrderChangedEventStore> orderChangedEventStoreProvider;

  public OrderCancellationReasonDialogModule_ProvidesOrderCancellationViewModelFactoryFactory(
      Provider<Context> contextProvider, Provider<OpAccountRepository> repositoryProvider,
      Provider<OrderChangedEventStore> orderChangedEventStoreProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.orderChangedEventStoreProvider = orderChangedEventStoreProvider;
  }

  /**
   * Resolves all three providers anew on each call, so each call yields a fresh view-model factory
   * unless those providers cache their values.
   */
  @Override
  public OrderCancellationViewModelFactory get() {
    return providesOrderCancellationViewModelFactory(contextProvider.get(), repositoryProvider.get(), orderChangedEventStoreProvider.get());
  }

  /**
   * Static creation entry point; it only stores the providers and does no work of its own.
   */
  public static OrderCancellationReasonDialogModule_ProvidesOrderCancellationViewModelFactoryFactory create(
      Provider<Context> contextProvider, Provider<OpAccountRepository> repositoryProvider,
      Provider<OrderChangedEventStore> orderChangedEventStoreProvider) {
    return new OrderCancellationReasonDialogModule_ProvidesOrderCancellationViewModelFactoryFactory(contextProvider, repositoryProvider, orderChangedEventStoreProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null result never reaches an injected field.
   */
  public static OrderCancellationViewModelFactory providesOrderCancellationViewModelFactory(
      Context context, OpAccountRepository opAccountRepository,
      OrderChangedEventStore orderChangedEventStore) {
    return Preconditions.checkNotNullFromProvides(OrderCancellationReasonDialogModule.providesOrderCancellationViewModelFactory(context, opAccountRepository, orderChangedEventStore));
  }
}
