/*
 * Sets every injected field of a VariantFragment from Dagger providers. It fills the fields
 * declared by its base classes first and its own fields last. The providers are passed in once
 * through create and kept for the injector's lifetime. injectMembers calls get on each provider at
 * injection time, so the providers' scoping decides whether instances are shared. Each static
 * inject method writes one field and can be called on its own.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.variant;

import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VariantFragment_MembersInjector implements MembersInjector<VariantFragment> {
  /**
   * Provides the Android injector for the DaggerFragment base.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * These three providers fill fields declared in the base fragment classes, through those
   * classes' own injectors in injectMembers.
   */
  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  /**
   * Second catalog repository provider, for VariantFragment's own catalogRepository field,
   * separate from the base class field of the same type.
   */
  private final Provider<OpCatalogRepository> catalogRepositoryProvider2;

  private final Provider<OpSessionRepository> mSessionRepositoryProvider;

  /**
   * Second analytics provider, for VariantFragment's own analyticsRepository, separate from
   * mAnalyticsRepositoryProvider, which fills the base class field.
   */
  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<OpUtilityRepository> mUtilityRepositoryProvider;

  private final Provider<UrlUtils> mUrlUtilsProvider;

  private final Provider<ProductDetailViewModelFactory> viewModelFactoryProvider;

  private final Provider<OpSessionDataStore> mSessionDataStoreProvider;

  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  /**
   * The parameter order must match the order used by create and by its callers. Two pairs of
   * parameters share a type, so swapping either pair would still compile but would wire the wrong
   * provider to a field.
   */
  public VariantFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider2,
      Provider<OpSessionRepository> mSessionRepositoryProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<OpUtilityRepository> mUtilityRepositoryProvider,
      Provider<UrlUtils> mUrlUtilsProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider,
      Provider<OpSessionDataStore> mSessionDataStoreProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.catalogRepositoryProvider2 = catalogRepositoryProvider2;
    this.mSessionRepositoryProvider = mSessionRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.mUtilityRepositoryProvider = mUtilityRepositoryProvider;
    this.mUrlUtilsProvider = mUrlUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mSessionDataStoreProvider = mSessionDataStoreProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
  }

  /**
   * Static factory that passes all thirteen providers unchanged to the constructor.
   */
  public static MembersInjector<VariantFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider2,
      Provider<OpSessionRepository> mSessionRepositoryProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<OpUtilityRepository> mUtilityRepositoryProvider,
      Provider<UrlUtils> mUrlUtilsProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider,
      Provider<OpSessionDataStore> mSessionDataStoreProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider) {
    return new VariantFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, catalogRepositoryProvider2, mSessionRepositoryProvider, analyticsRepositoryProvider, mUtilityRepositoryProvider, mUrlUtilsProvider, viewModelFactoryProvider, mSessionDataStoreProvider, mConfigurationRepositoryProvider);
  }

  @Override
  public void injectMembers(VariantFragment instance) {
    // Fills the base-class fields through those classes' injectors first, then this class's own
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    // catalogRepositoryProvider fills the OpProgressFragment field; catalogRepositoryProvider2
    // below fills the VariantFragment field.
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    VariantFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider2.get());
    VariantFragment_MembersInjector.injectMSessionRepository(instance, mSessionRepositoryProvider.get());
    // Fills the analyticsRepository used by configureModel and the heading listeners.
    VariantFragment_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    VariantFragment_MembersInjector.injectMUtilityRepository(instance, mUtilityRepositoryProvider.get());
    VariantFragment_MembersInjector.injectMUrlUtils(instance, mUrlUtilsProvider.get());
    VariantFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    VariantFragment_MembersInjector.injectMSessionDataStore(instance, mSessionDataStoreProvider.get());
    VariantFragment_MembersInjector.injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
  }

    public static void injectCatalogRepository(VariantFragment instance,
      OpCatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  public static void injectMSessionRepository(VariantFragment instance,
      OpSessionRepository mSessionRepository) {
    instance.mSessionRepository = mSessionRepository;
  }

  public static void injectAnalyticsRepository(VariantFragment instance,
      OpAnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectMUtilityRepository(VariantFragment instance,
      OpUtilityRepository mUtilityRepository) {
    instance.mUtilityRepository = mUtilityRepository;
  }

  /**
   * Fills mUrlUtils, which the coupon handler uses to build navigation paths.
   */
  public static void injectMUrlUtils(VariantFragment instance, UrlUtils mUrlUtils) {
    instance.mUrlUtils = mUrlUtils;
  }

  /**
   * The factory must be set before onStart, where setupViewModel passes it to ViewModelProviders.
   */
  public static void injectViewModelFactory(VariantFragment instance,
      ProductDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMSessionDataStore(VariantFragment instance,
      OpSessionDataStore mSessionDataStore) {
    // Fills the store whose session the coupon handler reads for its base API url.
    instance.mSessionDataStore = mSessionDataStore;
  }

  public static void injectMConfigurationRepository(VariantFragment instance,
      OpConfigurationRepository mConfigurationRepository) {
    // Supplies the repository from which configureModel reads the request-quote flag.
    instance.mConfigurationRepository = mConfigurationRepository;
  }
}
