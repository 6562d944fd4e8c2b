/*
 * Fills every @Inject field of a CommunicationPreferencesParentFragment from Provider objects
 * given at construction: the fields declared by its base classes and its own two. The providers
 * stay unresolved until injectMembers, which calls get() on each of them every time a fragment is
 * injected. Whether instances are shared therefore depends on the bindings behind each provider.
 * The static create method builds an injector, and the static per-field methods set one field
 * without an injector instance.
 */
package com.telvovel.mobileapp.account.communication.preferences.parent.fragment;

import com.telvovel.mobileapp.account.communication.preferences.viewmodel.CommunicationPreferencesViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CommunicationPreferencesParentFragment_MembersInjector implements MembersInjector<CommunicationPreferencesParentFragment> {
  /**
   * One provider per injected field, kept in the same order as the constructor, create and
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<CommunicationPreferencesViewModelFactory> mViewModelFactoryProvider;

  private final Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider;

  /**
   * The argument order must match create, which passes its parameters through unchanged.
   */
  public CommunicationPreferencesParentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<CommunicationPreferencesViewModelFactory> mViewModelFactoryProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mSharedPrefsDataStoreProvider = mSharedPrefsDataStoreProvider;
  }

  public static MembersInjector<CommunicationPreferencesParentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<CommunicationPreferencesViewModelFactory> mViewModelFactoryProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider) {
    return new CommunicationPreferencesParentFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mViewModelFactoryProvider, mSharedPrefsDataStoreProvider);
  }

  /**
   * Base-class fields are filled first through their classes' own helpers, and this class's two
   * fields last. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(CommunicationPreferencesParentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMSharedPrefsDataStore(instance, mSharedPrefsDataStoreProvider.get());
  }

  /**
   * Assigns the package-private field directly, which this helper can do because it shares the
   * fragment's package; the annotation names the exact field it writes.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.communication.preferences.parent.fragment.CommunicationPreferencesParentFragment.mViewModelFactory")
  public static void injectMViewModelFactory(CommunicationPreferencesParentFragment instance,
      CommunicationPreferencesViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Same pattern for the data store that setupViews reads for the push subscription flag.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.communication.preferences.parent.fragment.CommunicationPreferencesParentFragment.mSharedPrefsDataStore")
  public static void injectMSharedPrefsDataStore(CommunicationPreferencesParentFragment instance,
      SharedPrefsDataStore mSharedPrefsDataStore) {
    instance.mSharedPrefsDataStore = mSharedPrefsDataStore;
  }
}
