/*
 * Fills a ReviewsListFragment's injected fields for Dagger. It keeps one Provider for each field,
 * and injectMembers calls get on each one. The base-class fields (the Android injector, the
 * subscriptions manager, the pictures manager, the catalog repository and the analytics
 * repository) are set first through the base classes' injectors, and then the fragment's own
 * mViewModelFactory. Injection has to finish before onStart, because setupRecyclerView uses
 * mPicturesManager and setupViewModel uses mViewModelFactory.
 */
package com.telvovel.mobileapp.review.list.fragment;

import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.mobileapp.review.list.viewmodel.ReviewListViewModelFactory;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Whether two fragments get the same object depends on how each Provider is scoped, because a new
 * get call is made for every injection.
 */
public final class ReviewsListFragment_MembersInjector implements MembersInjector<ReviewsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<ReviewListViewModelFactory> mViewModelFactoryProvider;

  public ReviewsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ReviewListViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * This static factory does the same as the constructor and returns it typed as a
   * MembersInjector.
   */
  public static MembersInjector<ReviewsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<ReviewListViewModelFactory> mViewModelFactoryProvider) {
    return new ReviewsListFragment_MembersInjector(
        androidInjectorProvider,
        subscriptionsManagerProvider,
        mPicturesManagerProvider,
        catalogRepositoryProvider,
        mAnalyticsRepositoryProvider,
        mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewsListFragment instance) {
    // Parent fields are injected before the fragment's own, in the same order as the class
    // hierarchy from DaggerFragment downwards.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * This writes the package-private field directly, which is why the field cannot be private.
   */
  public static void injectMViewModelFactory(
      ReviewsListFragment instance, ReviewListViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
