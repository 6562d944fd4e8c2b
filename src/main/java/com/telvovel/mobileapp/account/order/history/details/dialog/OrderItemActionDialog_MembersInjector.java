/*
 * Fills the injectable fields of an OrderItemActionDialog from six providers, one per field.
 * injectMembers first sets the Android injector, the subscriptions manager and the loading manager
 * through other classes' injector methods, then the dialog's picturesManager, rmaFactory and
 * orderChangedEventStore. The static inject methods each assign one field and can be called on
 * their own. Each injectMembers call asks every provider again, so values are not cached here.
 */
package com.telvovel.mobileapp.account.order.history.details.dialog;

import com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory;
import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.data.eventstore.OrderChangedEventStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderItemActionDialog_MembersInjector implements MembersInjector<OrderItemActionDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  private final Provider<RmaViewModelFactory> rmaFactoryProvider;

  private final Provider<OrderChangedEventStore> orderChangedEventStoreProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public OrderItemActionDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<RmaViewModelFactory> rmaFactoryProvider,
      Provider<OrderChangedEventStore> orderChangedEventStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.picturesManagerProvider = picturesManagerProvider;
    this.rmaFactoryProvider = rmaFactoryProvider;
    this.orderChangedEventStoreProvider = orderChangedEventStoreProvider;
  }

  public static MembersInjector<OrderItemActionDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<RmaViewModelFactory> rmaFactoryProvider,
      Provider<OrderChangedEventStore> orderChangedEventStoreProvider) {
    return new OrderItemActionDialog_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, picturesManagerProvider, rmaFactoryProvider, orderChangedEventStoreProvider);
  }

  /**
   * Fields set through the other injectors come before the dialog's own three. Each provider's get
   * is called once per call, so an unscoped provider yields new objects for every dialog injected.
   */
  @Override
  public void injectMembers(OrderItemActionDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectPicturesManager(instance, picturesManagerProvider.get());
    injectRmaFactory(instance, rmaFactoryProvider.get());
    injectOrderChangedEventStore(instance, orderChangedEventStoreProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes; the direct assignment
   * requires that field to be visible from this package.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.details.dialog.OrderItemActionDialog.picturesManager")
  public static void injectPicturesManager(OrderItemActionDialog instance,
      PicturesManager picturesManager) {
    // Plain field write with no null check, so a null PicturesManager is stored as is.
    instance.picturesManager = picturesManager;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.details.dialog.OrderItemActionDialog.rmaFactory")
  public static void injectRmaFactory(OrderItemActionDialog instance,
      RmaViewModelFactory rmaFactory) {
    instance.rmaFactory = rmaFactory;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.account.order.history.details.dialog.OrderItemActionDialog.orderChangedEventStore")
  public static void injectOrderChangedEventStore(OrderItemActionDialog instance,
      OrderChangedEventStore orderChangedEventStore) {
    // Like the other two, this can be called alone to replace just this field, for example with a
    // different OrderChangedEventStore.
    instance.orderChangedEventStore = orderChangedEventStore;
  }
}
