/*
 * Fills the injectable fields of CommunicationPreferencesChildFragment from Dagger providers. It
 * keeps one Provider per dependency. In injectMembers it takes a value from each provider and
 * passes it to the injector helper of the class that declares the field, going from DaggerFragment
 * through ProgressFragment and OpProgressFragment down to this fragment's own view model factory.
 * Whether a provider returns a new or a shared instance depends on how that dependency is bound in
 * the Dagger graph.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.fragment;

import com.telvovel.mobileapp.account.communication.preferences.viewmodel.CommunicationPreferencesViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so dependencies are resolved only when
 * injectMembers is called for a fragment instance.
 */
public final class CommunicationPreferencesChildFragment_MembersInjector implements MembersInjector<CommunicationPreferencesChildFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<CommunicationPreferencesViewModelFactory> mViewModelFactoryProvider;

  /**
   * The six providers are stored unchanged, in the same order that injectMembers later uses them.
   */
  public CommunicationPreferencesChildFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<CommunicationPreferencesViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor; the Dagger component obtains the
   * injector through this method.
   */
  public static MembersInjector<CommunicationPreferencesChildFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<CommunicationPreferencesViewModelFactory> mViewModelFactoryProvider) {
    return new CommunicationPreferencesChildFragment_MembersInjector(
        androidInjectorProvider,
        subscriptionsManagerProvider,
        mPicturesManagerProvider,
        catalogRepositoryProvider,
        mAnalyticsRepositoryProvider,
        mViewModelFactoryProvider);
  }

  /**
   * Fields are filled from the base classes down to this class, so base-class dependencies are set
   * before this fragment's own view model factory is assigned. Each call resolves every provider
   * again for the given instance.
   */
  @Override
  public void injectMembers(CommunicationPreferencesChildFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(
        instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(
        instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(
        instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(
        instance, mAnalyticsRepositoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why this injector lives in the fragment's
   * own package. It can also be called on its own to set only the view model factory, for example
   * in tests.
   */
  public static void injectMViewModelFactory(
      CommunicationPreferencesChildFragment instance,
      CommunicationPreferencesViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
