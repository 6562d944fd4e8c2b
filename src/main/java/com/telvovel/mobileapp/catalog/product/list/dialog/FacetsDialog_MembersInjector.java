/*
 * Fills the @Inject fields of a FacetsDialog and of its base classes. injectMembers takes one
 * value from each of four providers and assigns them in order: the Android injector through
 * DaggerAppCompatDialogFragment's injector, the subscriptions and loading managers through
 * ProgressDialogFragment's injector, and finally the dialog's own view model factory. The dialog
 * must be injected before onViewCreated, because initViewModel reads mViewModelFactory.
 */
package com.telvovel.mobileapp.catalog.product.list.dialog;

import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class FacetsDialog_MembersInjector implements MembersInjector<FacetsDialog> {
  /**
   * There is one provider per injected field, and get() is called on each during every
   * injectMembers call, so the values come from the providers at injection time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<ProductListViewModelFactory> mViewModelFactoryProvider;

  public FacetsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<ProductListViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * A static factory that stores the providers without resolving any of them.
   */
  public static MembersInjector<FacetsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<ProductListViewModelFactory> mViewModelFactoryProvider) {
    return new FacetsDialog_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FacetsDialog instance) {
    // Superclass fields are set first, from the most general base class down, before the dialog's
    // own field.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * It is static so that other injectors, such as one for a subclass, can set just this field. It
   * writes the package-visible field directly, which needs this class to sit in the dialog's
   * package.
   */
  public static void injectMViewModelFactory(FacetsDialog instance,
      ProductListViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
