/*
 * Dagger members injector for PromoCreditsHistoryFragment: it stores one Provider for each
 * injected field and, in injectMembers, calls get on each and writes the result into the fragment.
 * Base class fields are set through the injectors of DaggerFragment, ProgressFragment and
 * OpProgressFragment, from the outermost base class to the nearest, and the fragment's own
 * viewModelFactory is set last. create is a static factory that does the same as the constructor.
 */
package com.telvovel.mobileapp.account.promocredit.fragment;

import com.telvovel.mobileapp.account.promocredit.viewmodel.PromoCreditViewModelFactory;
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

public final class PromoCreditsHistoryFragment_MembersInjector
    implements MembersInjector<PromoCreditsHistoryFragment> {
  /**
   * Providers are kept rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<PromoCreditViewModelFactory> viewModelFactoryProvider;

  public PromoCreditsHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<PromoCreditViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds an injector from the six providers, given in the same order as the constructor.
   */
  public static MembersInjector<PromoCreditsHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<PromoCreditViewModelFactory> viewModelFactoryProvider) {
    return new PromoCreditsHistoryFragment_MembersInjector(
        androidInjectorProvider,
        subscriptionsManagerProvider,
        mPicturesManagerProvider,
        catalogRepositoryProvider,
        mAnalyticsRepositoryProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromoCreditsHistoryFragment instance) {
    // Base class fields are injected before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // Set last, and it must be in place before onStart, where setupViewModel passes it to
    // ViewModelProvider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the fragment's
   * package.
   */
  public static void injectViewModelFactory(
      PromoCreditsHistoryFragment instance, PromoCreditViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
