/*
 * Fills a ReviewProductPictureFragment's injected dependencies from Dagger providers. The
 * constructor or create stores six providers. injectMembers calls get on each provider and passes
 * five of the values to the base classes' injector helpers in order, from DaggerFragment down to
 * OpProgressFragment. It then sets this class's own mPicturesManager directly.
 * injectMPicturesManager sets only that one field.
 */
package com.telvovel.mobileapp.review.list.fragment;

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

public final class ReviewProductPictureFragment_MembersInjector implements MembersInjector<ReviewProductPictureFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  /**
   * Feeds the PicturesManager field of OpProgressFragment.
   */
  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  /**
   * Feeds this class's own mPicturesManager field, which is separate from the inherited field of
   * the same type.
   */
  private final Provider<PicturesManager> picturesManagerProvider;

  /**
   * The parameter order must match the field use in injectMembers, since two parameters share the
   * PicturesManager type and are told apart only by position.
   */
  public ReviewProductPictureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<SubscriptionsManager> subscriptionsManagerProvider, 
      Provider<PicturesManager> mPicturesManagerProvider, 
      Provider<OpCatalogRepository> catalogRepositoryProvider, 
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider, 
      Provider<PicturesManager> picturesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.picturesManagerProvider = picturesManagerProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor.
   */
  public static MembersInjector<ReviewProductPictureFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<SubscriptionsManager> subscriptionsManagerProvider, 
      Provider<PicturesManager> mPicturesManagerProvider, 
      Provider<OpCatalogRepository> catalogRepositoryProvider, 
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider, 
      Provider<PicturesManager> picturesManagerProvider) {  
      return new ReviewProductPictureFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, picturesManagerProvider);
  }

  @Override
  public void injectMembers(ReviewProductPictureFragment instance) {  
    // Base-class fields are filled before this class's own field, following the class hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // Without this line the fragment's mPicturesManager stays null, and loading the image in
    // onViewCreated would throw.
    instance.mPicturesManager = picturesManagerProvider.get();
  }

  /**
   * Sets only this class's field, leaving the inherited fields as they are.
   */
  public static void injectMPicturesManager(
      ReviewProductPictureFragment instance, PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }
}
