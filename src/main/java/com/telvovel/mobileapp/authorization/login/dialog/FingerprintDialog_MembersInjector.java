/*
 * A Dagger MembersInjector for FingerprintDialog. It holds one Provider per dependency, and
 * injectMembers takes a value from each Provider and writes it into the dialog. The base-class
 * fields are filled first, through the DaggerAppCompatDialogFragment and ProgressDialogFragment
 * injectors, and then the dialog's own preference store and crypto helper. The static inject
 * methods write a single field directly, so the target fields must be visible from this package.
 */
package com.telvovel.mobileapp.authorization.login.dialog;

import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.base.util.FingerprintCryptoHelper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class FingerprintDialog_MembersInjector implements MembersInjector<FingerprintDialog> {
  /**
   * Each Provider is read on every injectMembers call; whether it returns a shared or a new
   * instance depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider;

  private final Provider<FingerprintCryptoHelper> mCryptoHelperProvider;

  public FingerprintDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider,
      Provider<FingerprintCryptoHelper> mCryptoHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.mSharedPrefsDataStoreProvider = mSharedPrefsDataStoreProvider;
    this.mCryptoHelperProvider = mCryptoHelperProvider;
  }

  /**
   * A static factory that does the same as the constructor, for callers that build injectors
   * through a method.
   */
  public static MembersInjector<FingerprintDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider,
      Provider<FingerprintCryptoHelper> mCryptoHelperProvider) {
    return new FingerprintDialog_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, mSharedPrefsDataStoreProvider, mCryptoHelperProvider);
  }

  /**
   * The order is the Android injector, the subscriptions manager, the loading manager, then
   * mSharedPrefsDataStore and mCryptoHelper. All five must be set before onCreate and onResume use
   * the helpers.
   */
  @Override
  public void injectMembers(FingerprintDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectMSharedPrefsDataStore(instance, mSharedPrefsDataStoreProvider.get());
    injectMCryptoHelper(instance, mCryptoHelperProvider.get());
  }

  /**
   * Writes one field directly, so a caller can inject it without going through a full
   * injectMembers.
   */
  public static void injectMSharedPrefsDataStore(FingerprintDialog instance,
      SharedPrefsDataStore mSharedPrefsDataStore) {
    instance.mSharedPrefsDataStore = mSharedPrefsDataStore;
  }

  public static void injectMCryptoHelper(FingerprintDialog instance,
      FingerprintCryptoHelper mCryptoHelper) {
    instance.mCryptoHelper = mCryptoHelper;
  }
}
