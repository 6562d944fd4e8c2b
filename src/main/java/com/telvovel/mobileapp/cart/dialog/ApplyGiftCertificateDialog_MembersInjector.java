/*
 * Fills the dependencies of an ApplyGiftCertificateDialog from six providers. Each call to
 * injectMembers takes one get() from each provider and assigns the results in a fixed order: the
 * Android injector first, then the subscriptions and loading managers through the parent classes'
 * static injectors, then the dialog's own three @Inject fields through this class's static
 * methods. Whether two dialogs receive the same factory or data store depends on how each provider
 * is scoped, not on this class.
 */
package com.telvovel.mobileapp.cart.dialog;

import com.telvovel.mobileapp.cart.viewmodel.ApplyGCViewModelFactory;
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelFactory;
import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingModuleBundleDependency")
public final class ApplyGiftCertificateDialog_MembersInjector implements MembersInjector<ApplyGiftCertificateDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<ShoppingCartViewModelFactory> mShoppingCartViewModelFactoryProvider;

  private final Provider<ApplyGCViewModelFactory> mApplyGCViewModelFactoryProvider;

  private final Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider;

  public ApplyGiftCertificateDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<ShoppingCartViewModelFactory> mShoppingCartViewModelFactoryProvider,
      Provider<ApplyGCViewModelFactory> mApplyGCViewModelFactoryProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.mShoppingCartViewModelFactoryProvider = mShoppingCartViewModelFactoryProvider;
    this.mApplyGCViewModelFactoryProvider = mApplyGCViewModelFactoryProvider;
    this.mSharedPrefsDataStoreProvider = mSharedPrefsDataStoreProvider;
  }

  /**
   * Static factory that forwards the six providers to the constructor in the same order.
   */
  public static MembersInjector<ApplyGiftCertificateDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<ShoppingCartViewModelFactory> mShoppingCartViewModelFactoryProvider,
      Provider<ApplyGCViewModelFactory> mApplyGCViewModelFactoryProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider) {
    return new ApplyGiftCertificateDialog_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, mShoppingCartViewModelFactoryProvider, mApplyGCViewModelFactoryProvider, mSharedPrefsDataStoreProvider);
  }

  @Override
  public void injectMembers(ApplyGiftCertificateDialog instance) {
    // Base-class members are set first and the dialog's own fields last.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    // These three fields must be set before onStart: setupViewModel reads both factories,
    // restoreLastInputtedGiftCert reads the data store, and dismiss writes the typed code and its
    // time back to the data store.
    injectMShoppingCartViewModelFactory(instance, mShoppingCartViewModelFactoryProvider.get());
    injectMApplyGCViewModelFactory(instance, mApplyGCViewModelFactoryProvider.get());
    injectMSharedPrefsDataStore(instance, mSharedPrefsDataStoreProvider.get());
  }

  public static void injectMShoppingCartViewModelFactory(ApplyGiftCertificateDialog instance,
      ShoppingCartViewModelFactory mShoppingCartViewModelFactory) {
    instance.mShoppingCartViewModelFactory = mShoppingCartViewModelFactory;
  }

  /**
   * This factory is passed to ViewModelProviders.of(this, ...), so the ApplyGCViewModel it creates
   * is scoped to the dialog rather than to the activity.
   */
  public static void injectMApplyGCViewModelFactory(ApplyGiftCertificateDialog instance,
      ApplyGCViewModelFactory mApplyGCViewModelFactory) {
    instance.mApplyGCViewModelFactory = mApplyGCViewModelFactory;
  }

  /**
   * The data store set here backs both the save in dismiss and the one-day restore of the last
   * typed code.
   */
  public static void injectMSharedPrefsDataStore(ApplyGiftCertificateDialog instance,
      SharedPrefsDataStore mSharedPrefsDataStore) {
    instance.mSharedPrefsDataStore = mSharedPrefsDataStore;
  }
}
