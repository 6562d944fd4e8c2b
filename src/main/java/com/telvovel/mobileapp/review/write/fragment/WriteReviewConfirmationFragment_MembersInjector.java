/*
 * Dagger member injector that fills every @Inject field of WriteReviewConfirmationFragment,
 * including those declared in its base classes. It keeps one Provider per dependency and calls
 * get() on each during every injectMembers call. Base-class fields are assigned first through the
 * base classes' own static inject helpers, then the fragment's own two fields. The static inject
 * methods let other code assign one field on its own.
 */
package com.telvovel.mobileapp.review.write.fragment;

import com.app.telvovel.utils.ProductDescLinkMovementMethod;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.mobileapp.review.write.viewmodel.WriteReviewViewModelFactory;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WriteReviewConfirmationFragment_MembersInjector
    implements MembersInjector<WriteReviewConfirmationFragment> {

  /**
   * Supplies the field declared in DaggerFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the field declared in ProgressFragment.
   */
  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  /**
   * This and the next two supply fields declared in OpProgressFragment.
   */
  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  /**
   * This and the next provider are the only ones for fields declared in
   * WriteReviewConfirmationFragment itself.
   */
  private final Provider<WriteReviewViewModelFactory> viewModelFactoryProvider;

  private final Provider<ProductDescLinkMovementMethod> mProductDescLinkMovementMethodProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public WriteReviewConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<WriteReviewViewModelFactory> viewModelFactoryProvider,
      Provider<ProductDescLinkMovementMethod> mProductDescLinkMovementMethodProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mProductDescLinkMovementMethodProvider = mProductDescLinkMovementMethodProvider;
  }

  /**
   * Static factory with the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<WriteReviewConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<WriteReviewViewModelFactory> viewModelFactoryProvider,
      Provider<ProductDescLinkMovementMethod> mProductDescLinkMovementMethodProvider) {
    return new WriteReviewConfirmationFragment_MembersInjector(
        androidInjectorProvider,
        subscriptionsManagerProvider,
        mPicturesManagerProvider,
        catalogRepositoryProvider,
        mAnalyticsRepositoryProvider,
        viewModelFactoryProvider,
        mProductDescLinkMovementMethodProvider);
  }

  @Override
  public void injectMembers(WriteReviewConfirmationFragment instance) {
    // Fields are set from the farthest base class down to the fragment itself; get() is called per
    // injection, so an unscoped binding gives each fragment its own object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // viewModelFactory is read in setupViewModel and mProductDescLinkMovementMethod in setupViews,
    // so injection must finish before onViewCreated.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMProductDescLinkMovementMethod(instance, mProductDescLinkMovementMethodProvider.get());
  }

  public static void injectViewModelFactory(
      WriteReviewConfirmationFragment instance, WriteReviewViewModelFactory viewModelFactory) {
    // A direct field write, which needs the fragment field to be non-private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMProductDescLinkMovementMethod(
      WriteReviewConfirmationFragment instance,
      ProductDescLinkMovementMethod mProductDescLinkMovementMethod) {
    instance.mProductDescLinkMovementMethod = mProductDescLinkMovementMethod;
  }
}
