/*
 * Dagger MembersInjector for ImportOrdersDialogFragment: it fills the fields inherited from the
 * dialog base classes and then the fragment's own customerRepository field, each value taken from
 * its provider at the moment of injection.
 */
package com.telvovel.mobileapp.account.orders.dialog;

import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ImportOrdersDialogFragment_MembersInjector implements MembersInjector<ImportOrdersDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<OpCustomerRepository> customerRepositoryProvider;

  public ImportOrdersDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static MembersInjector<ImportOrdersDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider) {
    return new ImportOrdersDialogFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, customerRepositoryProvider);
  }

  /**
   * The order runs from base class to subclass: the Android injector, then the subscriptions and
   * loading managers through the base classes' injectors, and the customer repository last.
   */
  @Override
  public void injectMembers(ImportOrdersDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which is only possible because this class is in the
   * same package as the fragment.
   */
  public static void injectCustomerRepository(ImportOrdersDialogFragment instance,
      OpCustomerRepository customerRepository) {
    instance.customerRepository = customerRepository;
  }
}
