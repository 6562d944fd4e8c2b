/*
 * Fills the injected fields of a SecuritySettingsFragment from six providers when injectMembers is
 * called. Fields declared by the fragment's base classes are set through those classes' own
 * injectors, starting with the Android injector and moving up through the progress fragment
 * layers; the fragment's own factory field is set last through injectFactory. Every provider is
 * asked for a fresh value on each injection, so nothing is cached between fragments.
 */
package com.telvovel.mobileapp.account.securitysettings.fragment;

import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SecuritySettingsFragment_MembersInjector implements MembersInjector<SecuritySettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<AccountViewModelFactory> factoryProvider;

  public SecuritySettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<AccountViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns the injector typed only
   * as the MembersInjector interface.
   */
  public static MembersInjector<SecuritySettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<AccountViewModelFactory> factoryProvider) {
    return new SecuritySettingsFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SecuritySettingsFragment instance) {
    // The inherited fields are filled first, each by the injector of the class that declares it,
    // so that class's field access rules are kept.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // The fragment's own field comes last, after every inherited field is set.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; being public and static,
   * it can also assign an already resolved factory without any provider.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.account.securitysettings.fragment.SecuritySettingsFragment.factory")
  public static void injectFactory(SecuritySettingsFragment instance,
      AccountViewModelFactory factory) {
    instance.factory = factory;
  }
}
