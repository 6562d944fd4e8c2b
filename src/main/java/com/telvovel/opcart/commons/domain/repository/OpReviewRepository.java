/*
 * Declares review reading, posting, feedback, abuse reporting and author-review lookups, each as
 * an RxJava 1 Observable.
 */
package com.telvovel.opcart.commons.domain.repository;

import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.telvovel.opcart.commons.domain.model.OpReview;
import com.telvovel.opcart.commons.legacy.models.ReviewFeedback;
import com.telvovel.opcart.commons.legacy.models.product.Reviews;
import com.telvovel.opcart.commons.legacy.models.review.Coupon;
import com.telvovel.opcart.commons.legacy.models.review.ReviewSuggest;
import com.telvovel.opcart.commons.legacy.models.review.ReviewsFromAuthor;

import rx.Observable;

public interface OpReviewRepository {

    Observable<ReviewResource> getReview(String reviewId);

    /**
     * offset is a boxed Integer here, while refinements is a primitive int.
     */
    Observable<Reviews> getReviews(String productId, String sort,
                                   String query, int refinements,
                                   Integer offset);

    /**
     * Emits a Coupon, and sendCoupon is passed as a flag alongside the review and title.
     */
    Observable<Coupon> postReview(OpReview opReview,
                                  String title,
                                  boolean sendCoupon);

    Observable<ReviewFeedback> postReviewFeedback(String reviewId, boolean useful);

    Observable<ReviewSuggest> getAutoSuggest(String keyword, String department);

    /**
     * Author reviews can be fetched by id or by url, each paged by an int page with a sort String.
     */
    Observable<ReviewsFromAuthor> getAuthorsReviewById(String authorId, int page, String sort);

    Observable<ReviewsFromAuthor> getAuthorsReviewByUrl(String url, int page, String sort);

    /**
     * postAbuseReport and deleteReviewFeedback emit Object, so subscribers get no typed result.
     */
    Observable<Object> postAbuseReport(String reviewId, String message);

    Observable<Object> deleteReviewFeedback(String helpfulId);

//    Account

    Observable<ReviewsFromAuthor> getReviewsForAuthor(String authorId, String timePeriod);

    /**
     * Takes an int offset and a search String.
     */
    Observable<ReviewsFromAuthor> getMyReviews(int offset, String search);
}
