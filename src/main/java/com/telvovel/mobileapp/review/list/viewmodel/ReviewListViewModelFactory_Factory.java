/*
 * Supplies ReviewListViewModelFactory objects to a dagger graph. get() pulls a repository from the
 * stored Provider and hands it to newInstance, so each call builds a new factory. The static
 * create() wraps a provider, and newInstance() builds a factory straight from a repository.
 */
package com.telvovel.mobileapp.review.list.viewmodel;

import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewListViewModelFactory_Factory implements Factory<ReviewListViewModelFactory> {
  private final Provider<OpReviewRepository> reviewRepositoryProvider;

  public ReviewListViewModelFactory_Factory(Provider<OpReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ReviewListViewModelFactory get() {
    // Provider.get() runs on each call, so whether factories share one repository depends on that
    // provider's scope.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static ReviewListViewModelFactory_Factory create(
      Provider<OpReviewRepository> reviewRepositoryProvider) {
    return new ReviewListViewModelFactory_Factory(reviewRepositoryProvider);
  }

  public static ReviewListViewModelFactory newInstance(OpReviewRepository reviewRepository) {
    return new ReviewListViewModelFactory(reviewRepository);
  }
}
