/*
 * Lets Dagger construct AuthorReviewsViewModelFactory from a provider of OpReviewRepository.
 * create wraps the provider, and each get() call takes a repository from it and builds a new
 * factory through newInstance.
 */
package com.telvovel.mobileapp.review.author.viewmodel;

import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorReviewsViewModelFactory_Factory implements Factory<AuthorReviewsViewModelFactory> {
  private final Provider<OpReviewRepository> reviewRepositoryProvider;

  public AuthorReviewsViewModelFactory_Factory(
      Provider<OpReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public AuthorReviewsViewModelFactory get() {
    // Queries the provider on every call, so whatever scoping the provider applies decides whether
    // the repository is shared.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static AuthorReviewsViewModelFactory_Factory create(
      Provider<OpReviewRepository> reviewRepositoryProvider) {
    return new AuthorReviewsViewModelFactory_Factory(reviewRepositoryProvider);
  }

  public static AuthorReviewsViewModelFactory newInstance(OpReviewRepository reviewRepository) {
    return new AuthorReviewsViewModelFactory(reviewRepository);
  }
}
