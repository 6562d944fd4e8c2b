/*
 * Fills the injected fields of ProductsListHeaderFragment, each from its own Provider.
 * injectMembers first fills the fields of the DaggerFragment, ProgressFragment and
 * OpProgressFragment levels through their injectors, then the fragment's own view model factory
 * and configuration repository through the static setters below. Unlike the product list injector,
 * it has only one provider each for analytics and pictures, both used at OpProgressFragment level.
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

public final class ProductsListHeaderFragment_MembersInjector implements MembersInjector<ProductsListHeaderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<ProductListViewModelFactory> mViewModelFactoryProvider;

  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public ProductsListHeaderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ProductListViewModelFactory> mViewModelFactoryProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
  }

  /**
   * Takes its arguments in the constructor's order; two providers of the same type passed in
   * swapped order would compile but fill the wrong field.
   */
  public static MembersInjector<ProductsListHeaderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ProductListViewModelFactory> mViewModelFactoryProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider) {
    return new ProductsListHeaderFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mViewModelFactoryProvider, mConfigurationRepositoryProvider);
  }

  @Override
  public void injectMembers(ProductsListHeaderFragment instance) {
    // Each get() is called once per injection, and whether the value is new or shared depends on
    // the provider's binding.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // The fragment's own fields are set only after all base-class fields.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
  }

  /**
   * The static setters write the fields directly, so these fields in ProductsListHeaderFragment
   * need package visibility.
   */
  public static void injectMViewModelFactory(ProductsListHeaderFragment instance,
      ProductListViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMConfigurationRepository(ProductsListHeaderFragment instance,
      OpConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }
}
