/*
 * Builds fully wired OpReviewRepositoryImpl instances for Dagger. The constructor or create stores
 * seven providers. Each get call constructs the repository from the API data store and session
 * repository, then takes one value from each of the five mapper providers. It writes those values
 * into the instance through the static setters of OpReviewRepositoryImpl_MembersInjector. The
 * constructor runs first, so the mapper fields are still null during construction and are set
 * before the instance is returned.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpReviewApi;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.legacy.mapper.catalog.CouponJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.review.ReviewFeedbackJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.review.ReviewSuggestJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.review.ReviewsFromAuthorJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.review.ReviewsJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpReviewRepositoryImpl_Factory implements Factory<OpReviewRepositoryImpl> {
  /**
   * The first two providers feed the constructor; the other five feed field injection.
   */
  private final Provider<OpApiDataStore<OpReviewApi>> apiDataStoreProvider;

  private final Provider<OpSessionRepository> sessionRepositoryProvider;

  private final Provider<CouponJsonMapper> couponJsonMapperProvider;

  private final Provider<ReviewsJsonMapper> reviewsJsonMapperProvider;

  private final Provider<ReviewFeedbackJsonMapper> reviewFeedbackJsonMapperProvider;

  private final Provider<ReviewsFromAuthorJsonMapper> reviewsFromAuthorJsonMapperProvider;

  private final Provider<ReviewSuggestJsonMapper> mReviewSuggestMapperProvider;

  public OpReviewRepositoryImpl_Factory(
      Provider<OpApiDataStore<OpReviewApi>> apiDataStoreProvider,
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<CouponJsonMapper> couponJsonMapperProvider,
      Provider<ReviewsJsonMapper> reviewsJsonMapperProvider,
      Provider<ReviewFeedbackJsonMapper> reviewFeedbackJsonMapperProvider,
      Provider<ReviewsFromAuthorJsonMapper> reviewsFromAuthorJsonMapperProvider,
      Provider<ReviewSuggestJsonMapper> mReviewSuggestMapperProvider) {
    this.apiDataStoreProvider = apiDataStoreProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.couponJsonMapperProvider = couponJsonMapperProvider;
    this.reviewsJsonMapperProvider = reviewsJsonMapperProvider;
    this.reviewFeedbackJsonMapperProvider = reviewFeedbackJsonMapperProvider;
    this.reviewsFromAuthorJsonMapperProvider = reviewsFromAuthorJsonMapperProvider;
    this.mReviewSuggestMapperProvider = mReviewSuggestMapperProvider;
  }

  /**
   * Every call creates a new repository and calls get once on each provider. Any reuse of
   * repositories or mappers comes only from the scoping of the providers passed in.
   */
  @Override
  public OpReviewRepositoryImpl get() {
    // newInstance only runs the constructor, so an instance obtained from it alone still has null
    // mapper fields at this point.
    OpReviewRepositoryImpl instance =
        newInstance(apiDataStoreProvider.get(), sessionRepositoryProvider.get());
    // Each setter must match an @Inject field of OpReviewRepositoryImpl. Adding or removing such a
    // field means changing this sequence, the provider fields, and the constructors here and in
    // the members injector.
    OpReviewRepositoryImpl_MembersInjector.injectCouponJsonMapper(
        instance, couponJsonMapperProvider.get());
    OpReviewRepositoryImpl_MembersInjector.injectReviewsJsonMapper(
        instance, reviewsJsonMapperProvider.get());
    OpReviewRepositoryImpl_MembersInjector.injectReviewFeedbackJsonMapper(
        instance, reviewFeedbackJsonMapperProvider.get());
    OpReviewRepositoryImpl_MembersInjector.injectReviewsFromAuthorJsonMapper(
        instance, reviewsFromAuthorJsonMapperProvider.get());
    OpReviewRepositoryImpl_MembersInjector.injectMReviewSuggestMapper(
        instance, mReviewSuggestMapperProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor: it wraps the providers without calling get on any of them,
   * so nothing is resolved until get runs.
   */
  public static OpReviewRepositoryImpl_Factory create(
      Provider<OpApiDataStore<OpReviewApi>> apiDataStoreProvider,
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<CouponJsonMapper> couponJsonMapperProvider,
      Provider<ReviewsJsonMapper> reviewsJsonMapperProvider,
      Provider<ReviewFeedbackJsonMapper> reviewFeedbackJsonMapperProvider,
      Provider<ReviewsFromAuthorJsonMapper> reviewsFromAuthorJsonMapperProvider,
      Provider<ReviewSuggestJsonMapper> mReviewSuggestMapperProvider) {
    return new OpReviewRepositoryImpl_Factory(
        apiDataStoreProvider,
        sessionRepositoryProvider,
        couponJsonMapperProvider,
        reviewsJsonMapperProvider,
        reviewFeedbackJsonMapperProvider,
        reviewsFromAuthorJsonMapperProvider,
        mReviewSuggestMapperProvider);
  }

  /**
   * Runs only the injectable constructor, so callers must set the five mapper fields themselves
   * before using the repository.
   */
  public static OpReviewRepositoryImpl newInstance(
      OpApiDataStore<OpReviewApi> apiDataStore, OpSessionRepository sessionRepository) {
    return new OpReviewRepositoryImpl(apiDataStore, sessionRepository);
  }
}
