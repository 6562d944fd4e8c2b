/*
 * Fills the injected fields of ProductsListFragment, each from its own Provider. injectMembers
 * fills fields from the outermost base class inward: the DaggerFragment, ProgressFragment and
 * OpProgressFragment fields, then the ProductsListBaseFragment field, and last this fragment's own
 * three fields through the static setters below. Two providers each supply OpAnalyticsRepository
 * and PicturesManager, because the same type is injected into fields at different class levels. It
 * has to run before ProductsListFragment.onCreate, which reads mViewModelFactory.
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

public final class ProductsListFragment_MembersInjector implements MembersInjector<ProductsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  /**
   * Feeds the OpProgressFragment-level analytics field; mAnalyticsRepositoryProvider2 feeds the
   * ProductsListBaseFragment one.
   */
  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2;

  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  private final Provider<ProductListViewModelFactory> mViewModelFactoryProvider;

  /**
   * Feeds ProductsListFragment's own mPicturesManager; mPicturesManagerProvider feeds the field at
   * OpProgressFragment level.
   */
  private final Provider<PicturesManager> mPicturesManagerProvider2;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public ProductsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ProductListViewModelFactory> mViewModelFactoryProvider,
      Provider<PicturesManager> mPicturesManagerProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mAnalyticsRepositoryProvider2 = mAnalyticsRepositoryProvider2;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPicturesManagerProvider2 = mPicturesManagerProvider2;
  }

  /**
   * The argument order matches the constructor; swapping two providers of the same type would
   * still compile but would fill the wrong field.
   */
  public static MembersInjector<ProductsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ProductListViewModelFactory> mViewModelFactoryProvider,
      Provider<PicturesManager> mPicturesManagerProvider2) {
    return new ProductsListFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mAnalyticsRepositoryProvider2, mConfigurationRepositoryProvider, mViewModelFactoryProvider, mPicturesManagerProvider2);
  }

  @Override
  public void injectMembers(ProductsListFragment instance) {
    // Each provider's get() is called once per injection; whether that returns a new or a shared
    // object depends on how the provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // The second analytics provider goes to the ProductsListBaseFragment field, not the one filled
    // just above.
    ProductsListBaseFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider2.get());
    // The fragment's own fields come last, after every base-class field is set.
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPicturesManager(instance, mPicturesManagerProvider2.get());
  }

  /**
   * The setters write the fields directly, so these fields in ProductsListFragment must stay
   * visible to this package.
   */
  public static void injectMConfigurationRepository(ProductsListFragment instance,
      OpConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }

  public static void injectMViewModelFactory(ProductsListFragment instance,
      ProductListViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPicturesManager(ProductsListFragment instance,
      PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }
}
