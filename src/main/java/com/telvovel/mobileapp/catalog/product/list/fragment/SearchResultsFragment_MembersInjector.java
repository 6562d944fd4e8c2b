/*
 * Fills the @Inject fields of a SearchResultsFragment from nine providers, setting the fields of
 * the ancestor types before the fragment's own. injectMembers calls get() on each provider once
 * per injection: first the DaggerFragment, ProgressFragment, OpProgressFragment and
 * ProductsListBaseFragment fields, then this class's configuration repository, view model factory
 * and pictures manager. Two providers serve PicturesManager and two serve OpAnalyticsRepository,
 * because same-named fields in different classes of the hierarchy each get their own value. The
 * static inject methods set one field each.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchResultsFragment_MembersInjector implements MembersInjector<SearchResultsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  /**
   * Feeds the mPicturesManager declared by OpProgressFragment. searchPicturesManagerProvider feeds
   * the field of the same name in SearchResultsFragment.
   */
  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  /**
   * Feeds OpProgressFragment's mAnalyticsRepository. The next provider feeds the
   * ProductsListBaseFragment field of the same name.
   */
  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<OpAnalyticsRepository> productsAnalyticsRepositoryProvider;

  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  private final Provider<ProductListViewModelFactory> mViewModelFactoryProvider;

  private final Provider<PicturesManager> searchPicturesManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers calls get().
   */
  public SearchResultsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpAnalyticsRepository> productsAnalyticsRepositoryProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ProductListViewModelFactory> mViewModelFactoryProvider,
      Provider<PicturesManager> searchPicturesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.productsAnalyticsRepositoryProvider = productsAnalyticsRepositoryProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.searchPicturesManagerProvider = searchPicturesManagerProvider;
  }

  /**
   * A static factory with the same effect as the constructor, returned under the MembersInjector
   * interface.
   */
  public static MembersInjector<SearchResultsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpAnalyticsRepository> productsAnalyticsRepositoryProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ProductListViewModelFactory> mViewModelFactoryProvider,
      Provider<PicturesManager> searchPicturesManagerProvider) {
    return new SearchResultsFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, productsAnalyticsRepositoryProvider, mConfigurationRepositoryProvider, mViewModelFactoryProvider, searchPicturesManagerProvider);
  }

  @Override
  public void injectMembers(SearchResultsFragment instance) {
    // The ancestor types' fields are set first, in order from the most basic type down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    ProductsListBaseFragment_MembersInjector.injectMAnalyticsRepository(instance, productsAnalyticsRepositoryProvider.get());
    // The remaining three are the fields SearchResultsFragment itself declares.
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPicturesManager(instance, searchPicturesManagerProvider.get());
  }

  public static void injectMConfigurationRepository(SearchResultsFragment instance,
      OpConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }

  public static void injectMViewModelFactory(SearchResultsFragment instance,
      ProductListViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPicturesManager(SearchResultsFragment instance,
      PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }
}
