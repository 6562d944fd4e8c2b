/*
 * Writes the five @Inject mapper fields of an existing OpReviewRepositoryImpl. injectMembers takes
 * one value from each stored provider and passes it to the matching static setter.
 * OpReviewRepositoryImpl_Factory also calls these static setters directly, right after it
 * constructs the repository, so both paths end with the same five fields set. The data store and
 * session repository passed to the constructor are not handled here.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.legacy.mapper.catalog.CouponJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.review.ReviewFeedbackJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.review.ReviewSuggestJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.review.ReviewsFromAuthorJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.review.ReviewsJsonMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpReviewRepositoryImpl_MembersInjector
    implements MembersInjector<OpReviewRepositoryImpl> {
  /**
   * Providers are held rather than their values, so each injection gets whatever the provider
   * returns at that moment.
   */
  private final Provider<CouponJsonMapper> couponJsonMapperProvider;

  private final Provider<ReviewsJsonMapper> reviewsJsonMapperProvider;

  private final Provider<ReviewFeedbackJsonMapper> reviewFeedbackJsonMapperProvider;

  private final Provider<ReviewsFromAuthorJsonMapper> reviewsFromAuthorJsonMapperProvider;

  private final Provider<ReviewSuggestJsonMapper> mReviewSuggestMapperProvider;

  public OpReviewRepositoryImpl_MembersInjector(
      Provider<CouponJsonMapper> couponJsonMapperProvider,
      Provider<ReviewsJsonMapper> reviewsJsonMapperProvider,
      Provider<ReviewFeedbackJsonMapper> reviewFeedbackJsonMapperProvider,
      Provider<ReviewsFromAuthorJsonMapper> reviewsFromAuthorJsonMapperProvider,
      Provider<ReviewSuggestJsonMapper> mReviewSuggestMapperProvider) {
    this.couponJsonMapperProvider = couponJsonMapperProvider;
    this.reviewsJsonMapperProvider = reviewsJsonMapperProvider;
    this.reviewFeedbackJsonMapperProvider = reviewFeedbackJsonMapperProvider;
    this.reviewsFromAuthorJsonMapperProvider = reviewsFromAuthorJsonMapperProvider;
    this.mReviewSuggestMapperProvider = mReviewSuggestMapperProvider;
  }

  /**
   * Does the same as the constructor; it calls no provider.
   */
  public static MembersInjector<OpReviewRepositoryImpl> create(
      Provider<CouponJsonMapper> couponJsonMapperProvider,
      Provider<ReviewsJsonMapper> reviewsJsonMapperProvider,
      Provider<ReviewFeedbackJsonMapper> reviewFeedbackJsonMapperProvider,
      Provider<ReviewsFromAuthorJsonMapper> reviewsFromAuthorJsonMapperProvider,
      Provider<ReviewSuggestJsonMapper> mReviewSuggestMapperProvider) {
    return new OpReviewRepositoryImpl_MembersInjector(
        couponJsonMapperProvider,
        reviewsJsonMapperProvider,
        reviewFeedbackJsonMapperProvider,
        reviewsFromAuthorJsonMapperProvider,
        mReviewSuggestMapperProvider);
  }

  /**
   * Fields are written in declaration order and none depends on another. If a provider throws, the
   * fields before it are already set and the ones after it remain unset.
   */
  @Override
  public void injectMembers(OpReviewRepositoryImpl instance) {
    injectCouponJsonMapper(instance, couponJsonMapperProvider.get());
    injectReviewsJsonMapper(instance, reviewsJsonMapperProvider.get());
    injectReviewFeedbackJsonMapper(instance, reviewFeedbackJsonMapperProvider.get());
    injectReviewsFromAuthorJsonMapper(instance, reviewsFromAuthorJsonMapperProvider.get());
    injectMReviewSuggestMapper(instance, mReviewSuggestMapperProvider.get());
  }

  public static void injectCouponJsonMapper(
      OpReviewRepositoryImpl instance, CouponJsonMapper couponJsonMapper) {
    // This assignment compiles only while the field in OpReviewRepositoryImpl is non-private and
    // this class stays in its package. A null argument is stored as is.
    instance.couponJsonMapper = couponJsonMapper;
  }

  public static void injectReviewsJsonMapper(
      OpReviewRepositoryImpl instance, ReviewsJsonMapper reviewsJsonMapper) {
    instance.reviewsJsonMapper = reviewsJsonMapper;
  }

  public static void injectReviewFeedbackJsonMapper(
      OpReviewRepositoryImpl instance, ReviewFeedbackJsonMapper reviewFeedbackJsonMapper) {
    instance.reviewFeedbackJsonMapper = reviewFeedbackJsonMapper;
  }

  public static void injectReviewsFromAuthorJsonMapper(
      OpReviewRepositoryImpl instance, ReviewsFromAuthorJsonMapper reviewsFromAuthorJsonMapper) {
    instance.reviewsFromAuthorJsonMapper = reviewsFromAuthorJsonMapper;
  }

  /**
   * The setter name follows the field name exactly, including its m prefix. Renaming the field
   * means renaming this method and its call in the factory.
   */
  public static void injectMReviewSuggestMapper(
      OpReviewRepositoryImpl instance, ReviewSuggestJsonMapper mReviewSuggestMapper) {
    instance.mReviewSuggestMapper = mReviewSuggestMapper;
  }
}
