/*
 * Fills the dependency fields of a ProductMultipleVariantsFragment from Dagger providers. The
 * providers are passed once, through create or the constructor, and kept in final fields. Each
 * injectMembers call then asks every provider for a value and hands it to a setter. Setters of the
 * superclass injectors run first, from DaggerFragment through ProgressFragment to
 * OpProgressFragment, and the fragment's own fields are filled last. The static setters write the
 * fields directly, so those fields must stay visible to this package.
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

/**
 * Holds one provider per injected field. Constructor and create take them in the same order, so
 * swapping two providers of the same type would still compile but would fill the wrong field.
 */
public final class ProductMultipleVariantsFragment_MembersInjector implements MembersInjector<ProductMultipleVariantsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  /**
   * Feeds the analytics field that OpProgressFragment_MembersInjector sets.
   */
  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<ProductDetailViewModelFactory> viewModelFactoryProvider;

  /**
   * Feeds the analytics field set through this class's own setter. The two analytics providers are
   * asked separately, so whether both fields get the same object depends on how the component
   * binds OpAnalyticsRepository.
   */
  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2;

  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  /**
   * Feeds a ConfigurationRepository, a different type from the OpConfigurationRepository provider
   * above despite the similar field name.
   */
  private final Provider<ConfigurationRepository> mConfigurationRepositoryKtProvider;

  private final Provider<OpUtilityRepository> utilityRepositoryProvider;

  public ProductMultipleVariantsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryKtProvider,
      Provider<OpUtilityRepository> utilityRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAnalyticsRepositoryProvider2 = mAnalyticsRepositoryProvider2;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
    this.mConfigurationRepositoryKtProvider = mConfigurationRepositoryKtProvider;
    this.utilityRepositoryProvider = utilityRepositoryProvider;
  }

  /**
   * Static entry point that only wraps the providers in a new injector; no provider is asked for a
   * value here.
   */
  public static MembersInjector<ProductMultipleVariantsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryKtProvider,
      Provider<OpUtilityRepository> utilityRepositoryProvider) {
    return new ProductMultipleVariantsFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, viewModelFactoryProvider, mAnalyticsRepositoryProvider2, mConfigurationRepositoryProvider, mConfigurationRepositoryKtProvider, utilityRepositoryProvider);
  }

  @Override
  public void injectMembers(ProductMultipleVariantsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // From here on the setters target fields reached through the ProductMultipleVariantsFragment
    // type rather than through its superclasses' injectors.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider2.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
    injectMConfigurationRepositoryKt(instance, mConfigurationRepositoryKtProvider.get());
    injectUtilityRepository(instance, utilityRepositoryProvider.get());
  }

  /**
   * Plain field write with no check; whatever value is passed is stored as is.
   */
  public static void injectViewModelFactory(ProductMultipleVariantsFragment instance,
      ProductDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the field through the ProductMultipleVariantsFragment type, using the value from the
   * second analytics provider.
   */
  public static void injectMAnalyticsRepository(ProductMultipleVariantsFragment instance,
      OpAnalyticsRepository mAnalyticsRepository) {
    instance.mAnalyticsRepository = mAnalyticsRepository;
  }

  public static void injectMConfigurationRepository(ProductMultipleVariantsFragment instance,
      OpConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }

  public static void injectMConfigurationRepositoryKt(ProductMultipleVariantsFragment instance,
      ConfigurationRepository mConfigurationRepositoryKt) {
    instance.mConfigurationRepositoryKt = mConfigurationRepositoryKt;
  }

  public static void injectUtilityRepository(ProductMultipleVariantsFragment instance,
      OpUtilityRepository utilityRepository) {
    instance.utilityRepository = utilityRepository;
  }
}
