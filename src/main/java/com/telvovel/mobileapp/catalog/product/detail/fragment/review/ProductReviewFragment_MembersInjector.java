/*
 * Fills the injectable fields of a ProductReviewFragment from eight providers, as Dagger's
 * MembersInjector for that fragment. The providers are stored when the injector is built, and each
 * one is asked for its value once per injectMembers call. Fields declared on the base fragment
 * classes are set first, through those classes' own static injector helpers. The three fields this
 * fragment declares itself are set last, through the static helpers at the bottom of this class.
 * Those helpers can also be called alone to set a single field.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.review;

import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, in the same order the fields are filled.
 */
public final class ProductReviewFragment_MembersInjector implements MembersInjector<ProductReviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  private final Provider<OpReviewRepository> mReviewRepositoryProvider;

  private final Provider<ProductDetailViewModelFactory> mViewModelFactoryProvider;

  /**
   * Only stores the providers and calls no get(), so no dependency is resolved until injectMembers
   * runs.
   */
  public ProductReviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<OpReviewRepository> mReviewRepositoryProvider,
      Provider<ProductDetailViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
    this.mReviewRepositoryProvider = mReviewRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Static factory that forwards its providers unchanged to the constructor.
   */
  public static MembersInjector<ProductReviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<OpReviewRepository> mReviewRepositoryProvider,
      Provider<ProductDetailViewModelFactory> mViewModelFactoryProvider) {
    return new ProductReviewFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mAuthorizationManagerProvider, mReviewRepositoryProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductReviewFragment instance) {
    // Base-class fields are filled first, from DaggerFragment down through ProgressFragment and
    // OpProgressFragment, so the inherited state exists before this fragment's own fields are set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // This fragment's own fields are written directly by the static helpers below.
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
    injectMReviewRepository(instance, mReviewRepositoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; the same holds for
   * the two helpers below.
   */
  public static void injectMAuthorizationManager(ProductReviewFragment instance,
      AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }

  public static void injectMReviewRepository(ProductReviewFragment instance,
      OpReviewRepository mReviewRepository) {
    instance.mReviewRepository = mReviewRepository;
  }

  public static void injectMViewModelFactory(ProductReviewFragment instance,
      ProductDetailViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
