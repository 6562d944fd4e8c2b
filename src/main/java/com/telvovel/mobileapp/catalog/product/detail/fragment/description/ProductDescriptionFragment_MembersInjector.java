/*
 * Fills ProductDescriptionFragment's injected fields with values taken from Providers, including
 * the fields it inherits. injectMembers calls Provider.get once per dependency on each call, so
 * whether two fragments share an instance depends on each provider's scope. Fields are filled in
 * order from the base class down: first the DaggerFragment injector, then the progress-fragment
 * injectors, then the fragment's own four fields. The static inject methods each set one field,
 * and injectMembers uses them for the fragment's own fields.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.description;

import com.app.telvovel.utils.ProductDescLinkMovementMethod;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProductDescriptionFragment_MembersInjector implements MembersInjector<ProductDescriptionFragment> {
  /**
   * The providers are only stored here, and nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<OpUtilityRepository> utilityRepositoryProvider;

  private final Provider<ProductDetailViewModelFactory> viewModelFactoryProvider;

  private final Provider<ProductDescLinkMovementMethod> mProductDescLinkMovementMethodProvider;

  public ProductDescriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<OpUtilityRepository> utilityRepositoryProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider,
      Provider<ProductDescLinkMovementMethod> mProductDescLinkMovementMethodProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.utilityRepositoryProvider = utilityRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mProductDescLinkMovementMethodProvider = mProductDescLinkMovementMethodProvider;
  }

  /**
   * Static factory that does the same as calling the constructor. It passes the nine providers
   * through in the same order.
   */
  public static MembersInjector<ProductDescriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<OpUtilityRepository> utilityRepositoryProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider,
      Provider<ProductDescLinkMovementMethod> mProductDescLinkMovementMethodProvider) {
    return new ProductDescriptionFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, configurationRepositoryProvider, utilityRepositoryProvider, viewModelFactoryProvider, mProductDescLinkMovementMethodProvider);
  }

  @Override
  public void injectMembers(ProductDescriptionFragment instance) {
    // The base-class fields are filled before this fragment's own fields, so all nine fields are
    // set by the time injectMembers returns.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // These four fields are declared on ProductDescriptionFragment itself, so this class sets them
    // through its own static methods rather than a parent's injector.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectUtilityRepository(instance, utilityRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMProductDescLinkMovementMethod(instance, mProductDescLinkMovementMethodProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package. It does no null check
   * and takes whatever value it is passed.
   */
  public static void injectConfigurationRepository(ProductDescriptionFragment instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectUtilityRepository(ProductDescriptionFragment instance,
      OpUtilityRepository utilityRepository) {
    instance.utilityRepository = utilityRepository;
  }

  public static void injectViewModelFactory(ProductDescriptionFragment instance,
      ProductDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMProductDescLinkMovementMethod(ProductDescriptionFragment instance,
      ProductDescLinkMovementMethod mProductDescLinkMovementMethod) {
    instance.mProductDescLinkMovementMethod = mProductDescLinkMovementMethod;
  }
}
