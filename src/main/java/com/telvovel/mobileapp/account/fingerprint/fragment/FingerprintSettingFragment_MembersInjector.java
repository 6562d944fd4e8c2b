/*
 * Fills every @Inject field of FingerprintSettingFragment from nine providers. injectMembers first
 * hands five values to the superclass injectors: the Android injector, the subscriptions manager
 * and three progress-fragment fields. Only then does it set the fragment's own four fields, so
 * inherited dependencies are in place before the subclass ones. Each call resolves every provider
 * again. The static inject methods assign the fields directly, which works because those fields
 * are package-private and in this same package.
 */
package com.telvovel.mobileapp.account.fingerprint.fragment;

import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FingerprintSettingFragment_MembersInjector implements MembersInjector<FingerprintSettingFragment> {
  /**
   * The first five providers serve fields declared in superclasses, and the last four serve fields
   * of FingerprintSettingFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider;

  private final Provider<FingerprintHelper> mFingerprintHelperProvider;

  private final Provider<AccountViewModelFactory> mViewModelFactoryProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  /**
   * Only stores the providers, and none is resolved until injectMembers runs. The argument order
   * must match the order create passes them in.
   */
  public FingerprintSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider,
      Provider<FingerprintHelper> mFingerprintHelperProvider,
      Provider<AccountViewModelFactory> mViewModelFactoryProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mSharedPrefsDataStoreProvider = mSharedPrefsDataStoreProvider;
    this.mFingerprintHelperProvider = mFingerprintHelperProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
  }

  /**
   * Returns a new injector holding the same nine providers, without resolving any of them.
   */
  public static MembersInjector<FingerprintSettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider,
      Provider<FingerprintHelper> mFingerprintHelperProvider,
      Provider<AccountViewModelFactory> mViewModelFactoryProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider) {
    return new FingerprintSettingFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mSharedPrefsDataStoreProvider, mFingerprintHelperProvider, mViewModelFactoryProvider, mAuthorizationManagerProvider);
  }

  @Override
  public void injectMembers(FingerprintSettingFragment instance) {
    // Superclass fields are injected in the order DaggerFragment, ProgressFragment,
    // OpProgressFragment, before any field of this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // The fragment's own fields come last. onStart and the click handlers read them, so injection
    // has to finish before the fragment starts.
    injectMSharedPrefsDataStore(instance, mSharedPrefsDataStoreProvider.get());
    injectMFingerprintHelper(instance, mFingerprintHelperProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
  }

  /**
   * Static so that the same assignment can be reused by other injectors, the same way this class
   * calls the superclass injectors above.
   */
  public static void injectMSharedPrefsDataStore(FingerprintSettingFragment instance,
      SharedPrefsDataStore mSharedPrefsDataStore) {
    // Sets the preferences store that holds the use_fingerprint flag and the three fingerprint
    // entries the fragment reads and clears.
    instance.mSharedPrefsDataStore = mSharedPrefsDataStore;
  }

  public static void injectMFingerprintHelper(FingerprintSettingFragment instance,
      FingerprintHelper mFingerprintHelper) {
    // Sets the helper that showEnrollFingerprintDialog asks about hardware before it builds the
    // enrollment dialog.
    instance.mFingerprintHelper = mFingerprintHelper;
  }

  public static void injectMViewModelFactory(FingerprintSettingFragment instance,
      AccountViewModelFactory mViewModelFactory) {
    // Sets the factory that setupViewModel passes to ViewModelProviders to create
    // AccountViewModel.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAuthorizationManager(FingerprintSettingFragment instance,
      AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }
}
