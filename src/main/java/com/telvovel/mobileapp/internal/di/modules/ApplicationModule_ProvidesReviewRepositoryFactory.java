/*
 * Presents ReviewRepository to consumers by taking a ReviewRepositoryImpl from its provider and
 * passing it through ApplicationModule.providesReviewRepository. The module decides the exact
 * object returned.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.review.ReviewRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.review.ReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesReviewRepositoryFactory implements Factory<ReviewRepository> {
  private final ApplicationModule module;

  private final Provider<ReviewRepositoryImpl> reviewRepositoryProvider;

  public ApplicationModule_ProvidesReviewRepositoryFactory(ApplicationModule module, Provider<ReviewRepositoryImpl> reviewRepositoryProvider) {
    this.module = module;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ReviewRepository get() {
    // The implementation is resolved at call time, once per get().
    return providesReviewRepository(module, reviewRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesReviewRepositoryFactory create(ApplicationModule module, Provider<ReviewRepositoryImpl> reviewRepositoryProvider) {
    // Creating the factory does not touch the provider; it only stores it.
    return new ApplicationModule_ProvidesReviewRepositoryFactory(module, reviewRepositoryProvider);
  }

  public static ReviewRepository providesReviewRepository(ApplicationModule instance, ReviewRepositoryImpl reviewRepository) {
    // A null module result fails with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesReviewRepository(reviewRepository));
  }
}
