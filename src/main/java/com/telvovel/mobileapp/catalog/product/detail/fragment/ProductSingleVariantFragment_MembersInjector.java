/*
 * Fills the injectable fields of a ProductSingleVariantFragment from nine providers held since
 * construction. The caller gets it through create or the constructor and calls injectMembers for
 * each fragment instance, and every call asks each provider for a value again. The five superclass
 * fields are set first, through the DaggerFragment, ProgressFragment and OpProgressFragment
 * injectors. The fragment's own factory, two configuration repositories and utility repository
 * follow, through the static inject methods below.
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
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProductSingleVariantFragment_MembersInjector
    implements MembersInjector<ProductSingleVariantFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<ProductDetailViewModelFactory> viewModelFactoryProvider;

  /**
   * The fragment uses this repository for flag and working-hours lookups.
   */
  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  /**
   * A separate ConfigurationRepository type, so its provider is not interchangeable with
   * mConfigurationRepositoryProvider even though the two names are alike.
   */
  private final Provider<ConfigurationRepository> mConfigurationRepositoryKtProvider;

  /**
   * Provides the repository whose working-time check gates the special-offer button.
   */
  private final Provider<OpUtilityRepository> utilityRepositoryProvider;

  /**
   * Parameters are matched by position. The order here puts the view model factory before the
   * configuration providers, unlike the selected-variant injector, so arguments must follow this
   * declaration.
   */
  public ProductSingleVariantFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryKtProvider,
      Provider<OpUtilityRepository> utilityRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
    this.mConfigurationRepositoryKtProvider = mConfigurationRepositoryKtProvider;
    this.utilityRepositoryProvider = utilityRepositoryProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns a new injector on
   * each call.
   */
  public static MembersInjector<ProductSingleVariantFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryKtProvider,
      Provider<OpUtilityRepository> utilityRepositoryProvider) {
    return new ProductSingleVariantFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, viewModelFactoryProvider, mConfigurationRepositoryProvider, mConfigurationRepositoryKtProvider, utilityRepositoryProvider);
  }

  /**
   * Superclass fields come first, so by the time this fragment's own fields are set the base-class
   * dependencies are already in place. Each get() runs once per field on every injection.
   */
  @Override
  public void injectMembers(ProductSingleVariantFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
    injectMConfigurationRepositoryKt(instance, mConfigurationRepositoryKtProvider.get());
    injectUtilityRepository(instance, utilityRepositoryProvider.get());
  }

  /**
   * Assigns straight to the field, so the field must be reachable from this package. There is no
   * null check, so a null value is stored as it is.
   */
  public static void injectViewModelFactory(ProductSingleVariantFragment instance,
      ProductDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMConfigurationRepository(ProductSingleVariantFragment instance,
      OpConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }

  /**
   * Fills the second configuration field, which has its own type and provider.
   */
  public static void injectMConfigurationRepositoryKt(ProductSingleVariantFragment instance,
      ConfigurationRepository mConfigurationRepositoryKt) {
    instance.mConfigurationRepositoryKt = mConfigurationRepositoryKt;
  }

  /**
   * Sets the utility repository that the fragment queries for the working-time check.
   */
  public static void injectUtilityRepository(ProductSingleVariantFragment instance,
      OpUtilityRepository utilityRepository) {
    instance.utilityRepository = utilityRepository;
  }
}
