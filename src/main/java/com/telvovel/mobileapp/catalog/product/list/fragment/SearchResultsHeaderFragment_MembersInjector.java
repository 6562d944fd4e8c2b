/*
 * Fills the injectable fields of a SearchResultsHeaderFragment from six Dagger providers that are
 * held from construction onwards. A call to injectMembers asks each provider for a value at that
 * moment and passes it to the static injector of the class that declares the field. The order runs
 * from the DaggerFragment android injector, through the ProgressFragment and OpProgressFragment
 * fields, down to this fragment's own view-model factory.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchResultsHeaderFragment_MembersInjector implements MembersInjector<SearchResultsHeaderFragment> {
  /**
   * One provider per injected field; they are stored unresolved, so get() runs on every
   * injectMembers call rather than once at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<ProductListViewModelFactory> mViewModelFactoryProvider;

  public SearchResultsHeaderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ProductListViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor; callers can hold the result as a plain
   * MembersInjector.
   */
  public static MembersInjector<SearchResultsHeaderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ProductListViewModelFactory> mViewModelFactoryProvider) {
    return new SearchResultsHeaderFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchResultsHeaderFragment instance) {
    // Superclass fields are filled first and the fragment's own field last, matching the class
    // hierarchy from DaggerFragment down to SearchResultsHeaderFragment.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    // The three OpProgressFragment fields come from separate providers and are filled one after
    // another.
    com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so mViewModelFactory has to be visible from this package; being
   * static, it can be called with a hand-picked factory without building a whole injector.
   */
  public static void injectMViewModelFactory(
      SearchResultsHeaderFragment instance, ProductListViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
