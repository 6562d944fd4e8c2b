/*
 * Builds a new MyReviewsViewModelFactory on every get, resolving the repository from its provider
 * at that moment. create wraps a provider for the injection graph, and newInstance builds straight
 * from a repository that is already resolved.
 */
package com.telvovel.mobileapp.account.reviews.viewmodel;

import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReviewsViewModelFactory_Factory implements Factory<MyReviewsViewModelFactory> {
  private final Provider<OpReviewRepository> reviewRepositoryProvider;

  public MyReviewsViewModelFactory_Factory(
      Provider<OpReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public MyReviewsViewModelFactory get() {
    // The provider is asked again on each call, so whether the repository instance is shared
    // depends on how it is provided, not on this class.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static MyReviewsViewModelFactory_Factory create(
      Provider<OpReviewRepository> reviewRepositoryProvider) {
    return new MyReviewsViewModelFactory_Factory(reviewRepositoryProvider);
  }

  public static MyReviewsViewModelFactory newInstance(OpReviewRepository reviewRepository) {
    return new MyReviewsViewModelFactory(reviewRepository);
  }
}
