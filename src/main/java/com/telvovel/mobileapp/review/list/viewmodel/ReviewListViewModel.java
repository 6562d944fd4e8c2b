package com.telvovel.mobileapp.review.list.viewmodel;

import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;
import com.telvovel.opcart.commons.legacy.eventbus.ShowProductsWithId;
import com.telvovel.opcart.commons.legacy.models.product.Reviews;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * Holds the review list for one product as a BehaviorSubject, together with the product, page,
 * sort and rating filter of the last fetch. Paging and filter changes reuse those stored values.
 */
public class ReviewListViewModel extends ReviewListViewModelKt {

    public static final String DEFAULT_REVIEW_PARAMS = "pros,cons,bestUsedFor,author,myFeedbackReport,product";

    // Mutable model
    private final BehaviorSubject<List<ReviewResource>> mReviews = BehaviorSubject.create();

    // Managers
    private final OpReviewRepository mReviewRepository;

    // Data, Last load parameters
    private String mProductId;
    private Integer mRating;
    /**
     * Stays at MIN_VALUE until the first page arrives. hasMore() also checks mReviews.hasValue(),
     * so this sentinel is never compared as a real total.
     */
    private int mTotalReviews = Integer.MIN_VALUE;
    private int mPage = 1;
    private ShowProductsWithId.ReviewsSort mSort = ShowProductsWithId.ReviewsSort.Newest;
    private Subscription mLoad;

    ReviewListViewModel(OpReviewRepository reviewRepository) {
        mReviewRepository = reviewRepository;
    }

    public void loadReviews(String productId) {
        loadReviews(productId, 1);
    }

    public void loadReviews(String productId, int page) {
        if (productId == null)
            throw new IllegalArgumentException("missing product identifier");

        // A load still in progress gives way to this one, so the list follows the latest filter
        // and sort
        if (isLoading())
            mLoad.unsubscribe();

        // A first-page load replaces the whole list instead of appending to it, so filter and sort
        // changes start again from page 1.
        mLoad = loading(fetch(productId, page), reviews -> {
            mTotalReviews = reviews.getTotalCount();
            mReviews.onNext(reviews.getReviewResources());
        });
    }

    /**
     * Fetches reviews through {@link OpReviewRepository#getReviews} using the current sort and
     * rating filter of this view model and {@link #DEFAULT_REVIEW_PARAMS}.
     *
     * @param productId The identifier the product must have.
     * @param page      The page number.
     * @see OpReviewRepository#getReviews(String, String, String, int, Integer)
     */

    public Observable<Reviews> fetch(String productId, int page) {
        // The product and page are recorded before the request finishes. If the request fails,
        // mPage already holds the failed page, and the next loadMore() skips past it.
        mProductId = productId;
        mPage = page;
        return mReviewRepository.getReviews(productId, DEFAULT_REVIEW_PARAMS, mSort.getValue(), mPage, mRating);
    }

    public Observable<List<ReviewResource>> reviews() {
        return mReviews.asObservable();
    }

    public void filterReviews(int rating, boolean isChecked) {
        // Unchecking sends a null rating, which clears the filter. isFiltered() depends on this
        // null.
        mRating = isChecked ? Integer.valueOf(rating) : null;
        // If nothing has been loaded yet, mProductId is null and loadReviews throws
        // IllegalArgumentException.
        loadReviews(mProductId, 1);
    }

    public void sortReviews(ShowProductsWithId.ReviewsSort sort) {
        mSort = sort;
        loadReviews(mProductId, 1);
    }

    public boolean hasMore() {
        // Compares the items loaded so far with the server total. With 20 of 45 loaded, it returns
        // true.
        return mReviews.hasValue() && reviewCount() < reviewTotalCount();
    }

    public void loadMore() {
        if (isLoading() || !mReviews.hasValue())
            return;

        // Uses subscribe instead of loading, so the guard at the top of loadReviews and loadMore
        // does not block further calls while a page is still in flight.
        final List<ReviewResource> current = mReviews.getValue();
        subscribe(fetch(mProductId, mPage + 1), reviews -> {
            // A page of an earlier filter or sort is dropped once that change's first page has
            // replaced the list.
            if (mReviews.getValue() != current)
                return;
            mTotalReviews = reviews.getTotalCount();
            // The existing list instance is changed in place and then emitted again. Subscribers
            // that hold the earlier emission will see the added items too.
            List<ReviewResource> reviewsList = mReviews.hasValue() ?
                    mReviews.getValue() : new ArrayList<>();
            reviewsList.addAll(reviews.getReviewResources());
            mReviews.onNext(reviewsList);
        });
    }

    public int reviewCount() {
        return mReviews.hasValue() ? mReviews.getValue().size() : 0;
    }

    public void filterReset() {
        mRating = null;
        mSort = ShowProductsWithId.ReviewsSort.Newest;
        loadReviews(mProductId, 1);
    }

    public void reviewVote(ReviewResource review, int feedback) {
        // Feedback 0 - no feedback
        // Feedback 1 - helpful
        // Feedback -1 - not helpful
        // Cancel vote
        if (feedback == 0)
            subscribe(mReviewRepository.deleteReviewFeedback(review.getReviewId()), data -> {
            }, error -> {
            });
        else {
            // Add firebase analytic
            if (feedback == -1)
                getFirebaseAnalyticsRepository().logReviewEngagementNotHelpful();
            // Only -1 and 1 are logged. Any other nonzero value is still posted, as "not helpful",
            // because feedback == 1 is false.
            if (feedback == 1)
                getFirebaseAnalyticsRepository().logReviewEngagementHelpful();
            // Errors are swallowed on purpose, so a failed vote leaves the UI as it is.
            subscribe(mReviewRepository.postReviewFeedback(review.getReviewId(), feedback == 1), data -> {
            }, error -> {
            });
        }
    }

    public boolean hasData() {
        return mReviews.hasValue();
    }


    public boolean isFiltered() {
        return mRating != null;
    }

    public int reviewTotalCount() {
        return mTotalReviews;
    }

}
