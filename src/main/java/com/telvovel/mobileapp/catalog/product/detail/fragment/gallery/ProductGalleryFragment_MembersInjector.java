/*
 * Fills the injected fields of a ProductGalleryFragment from seven providers, calling get on each
 * once per injection. injectMembers first sets the fields of the fragment's base classes through
 * their own injectors: the Android injector, the subscriptions and pictures managers, and the
 * catalog and analytics repositories. It then sets the fragment's own analyticsRepository and
 * viewModelFactory. The two static inject methods each write a single field and can also be called
 * on their own.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.gallery;

import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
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

public final class ProductGalleryFragment_MembersInjector implements MembersInjector<ProductGalleryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  /**
   * Two providers of the same type feed two fields: this one the base class's
   * mAnalyticsRepository, the next the fragment's own analyticsRepository.
   */
  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<ProductDetailViewModelFactory> viewModelFactoryProvider;

  public ProductGalleryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor; two parameters share the type
   * Provider<OpAnalyticsRepository>, so swapping them would still compile while filling the wrong
   * fields.
   */
  public static MembersInjector<ProductGalleryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<ProductDetailViewModelFactory> viewModelFactoryProvider) {
    return new ProductGalleryFragment_MembersInjector(
        androidInjectorProvider,
        subscriptionsManagerProvider,
        mPicturesManagerProvider,
        catalogRepositoryProvider,
        mAnalyticsRepositoryProvider,
        analyticsRepositoryProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductGalleryFragment instance) {
    // Base-class fields are set before the fragment's own two.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(
        instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(
        instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(
        instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(
        instance, mAnalyticsRepositoryProvider.get());
    // Each injection asks the providers again, so whether fragments share an instance depends on
    // how the provider is scoped, not on this class.
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalyticsRepository(
      ProductGalleryFragment instance, OpAnalyticsRepository analyticsRepository) {
    // Writes the package-visible field directly, which is why this class sits in the fragment's
    // package.
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectViewModelFactory(
      ProductGalleryFragment instance, ProductDetailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
