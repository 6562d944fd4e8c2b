/*
 * Fills an OrderCancellationReasonDialogFragment's injected fields for Dagger. It keeps one
 * provider per dependency, and injectMembers asks each provider for a value and passes it to the
 * matching static setter. These cover the Android injector, the subscription and loading managers,
 * and the view-model factory. create is a static factory over the same four providers. Injection
 * has to happen before onViewCreated, because setupViewModel reads the factory.
 */
package com.telvovel.mobileapp.account.orders.dialog;

import com.telvovel.mobileapp.account.orders.viewmodel.OrderCancellationViewModelFactory;
import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderCancellationReasonDialogFragment_MembersInjector implements MembersInjector<OrderCancellationReasonDialogFragment> {
  /**
   * Providers are queried on each injectMembers call rather than at construction, so each
   * injection receives whatever the provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<OrderCancellationViewModelFactory> mViewModelFactoryProvider;

  public OrderCancellationReasonDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<OrderCancellationViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<OrderCancellationReasonDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<OrderCancellationViewModelFactory> mViewModelFactoryProvider) {
    return new OrderCancellationReasonDialogFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderCancellationReasonDialogFragment instance) {
    // The setters for the base types run first, and the fragment's own factory field is set last.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static and public, so the factory can be assigned without building providers. The assignment
   * compiles because mViewModelFactory is package-private and this class is in the same package.
   */
  public static void injectMViewModelFactory(
      OrderCancellationReasonDialogFragment instance, OrderCancellationViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
