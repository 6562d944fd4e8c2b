/*
 * Sets the injectable fields of a GiftCertificateDetailsDialog from four Providers. injectMembers
 * takes one value from each Provider in turn. It first sets the Android injector. It then sets the
 * subscriptions and loading managers through ProgressDialogFragment_MembersInjector. Last, it
 * assigns the dialog's own viewModelFactory field. injectViewModelFactory sets only that last
 * field, for a caller that already holds a factory.
 */
package com.telvovel.mobileapp.catalog.product.detail.dialog;

import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GiftCertificateDetailsDialog_MembersInjector implements MembersInjector<GiftCertificateDetailsDialog> {
  /**
   * Providers are stored unresolved and read only in injectMembers, once per call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<ProductDetailViewModelFactory> viewModelFactoryProvider;

  public GiftCertificateDetailsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider) {

    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor; the arguments must be in the same order.
   */
  public static MembersInjector<GiftCertificateDetailsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider) {
    return new GiftCertificateDetailsDialog_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GiftCertificateDetailsDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Both managers are written through the ProgressDialogFragment helper, so their field names
    // and visibility are governed there and not in this class.
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    // Assigned directly, so viewModelFactory must be accessible from this package. If an earlier
    // Provider throws, this field stays unset.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.product.detail.dialog.GiftCertificateDetailsDialog.viewModelFactory")
  public static void injectViewModelFactory(GiftCertificateDetailsDialog instance,
      ProductDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
