/*
 * Fills the injectable fields of a ProductSelectedVariantFragment from nine providers held since
 * construction. A caller builds the injector through create or the constructor, then calls
 * injectMembers for each fragment instance, and every call asks each provider for a value again.
 * Superclass fields are set first, through the DaggerFragment, ProgressFragment and
 * OpProgressFragment injectors. The fragment's own four fields follow, through the static inject
 * methods at the bottom, which other code can also call on their own.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment;

import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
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

public final class ProductSelectedVariantFragment_MembersInjector
    implements MembersInjector<ProductSelectedVariantFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  /**
   * A second OpCatalogRepository provider, apart from catalogRepositoryProvider. That one feeds
   * the OpProgressFragment field, while this one feeds the mCatalogRepository field assigned in
   * this class, so the two fields may hold different instances.
   */
  private final Provider<OpCatalogRepository> mCatalogRepositoryProvider;

  /**
   * Like the catalog pair: this analytics provider feeds the mAnalyticsRepository field assigned
   * in this class, while mAnalyticsRepositoryProvider feeds the OpProgressFragment one.
   */
  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2;

  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  private final Provider<ProductDetailViewModelFactory> viewModelFactoryProvider;

  /**
   * Parameters are matched by position and several share a type. Swapping two same-typed
   * arguments, such as the two catalog providers, still compiles but sends each instance to the
   * other field.
   */
  public ProductSelectedVariantFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpCatalogRepository> mCatalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mCatalogRepositoryProvider = mCatalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider2 = mAnalyticsRepositoryProvider2;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and caches nothing, so each
   * call returns a new injector.
   */
  public static MembersInjector<ProductSelectedVariantFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpCatalogRepository> mCatalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider) {
    return new ProductSelectedVariantFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mCatalogRepositoryProvider, mAnalyticsRepositoryProvider2, mConfigurationRepositoryProvider, viewModelFactoryProvider);
  }

  /**
   * Fields are filled from the base class down before this fragment's own fields. Because get()
   * runs once per field on every call, whether two fragments share an instance depends on how each
   * provider is scoped.
   */
  @Override
  public void injectMembers(ProductSelectedVariantFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // The second-pair providers go to the local inject methods, not to the OpProgressFragment
    // helpers used a few lines above.
    injectMCatalogRepository(instance, mCatalogRepositoryProvider.get());
    injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider2.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns straight to the field, so the field must be reachable from this package. There is no
   * null check, so a null value is stored as it is.
   */
  public static void injectMCatalogRepository(ProductSelectedVariantFragment instance,
      OpCatalogRepository mCatalogRepository) {
    instance.mCatalogRepository = mCatalogRepository;
  }

  public static void injectMAnalyticsRepository(ProductSelectedVariantFragment instance,
      OpAnalyticsRepository mAnalyticsRepository) {
    instance.mAnalyticsRepository = mAnalyticsRepository;
  }

  /**
   * Sets the configuration repository, which the fragment reads only after injection has run.
   */
  public static void injectMConfigurationRepository(ProductSelectedVariantFragment instance,
      OpConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }

  /**
   * Sets the factory that the fragment later passes to a ViewModelProvider.
   */
  public static void injectViewModelFactory(ProductSelectedVariantFragment instance,
      ProductDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
