/*
 * Pages through the current user's reviews from the repository and publishes the combined list on
 * a stream that replays its latest value to new subscribers. The constructor loads page 1,
 * loadMore asks for the next page, and setStatus resets paging and reloads for the new status.
 * Every response goes through one shared handler, which either replaces or extends the list
 * depending on whether the reported total changed.
 */
package com.telvovel.mobileapp.account.reviews.viewmodel;

import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;
import com.telvovel.opcart.commons.legacy.models.review.ReviewsFromAuthor;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class MyReviewsViewModel extends BaseViewModel {
    private final OpReviewRepository mReviewRepository;

    private final BehaviorSubject<List<ReviewResource>> mReviewsStream = BehaviorSubject.create();
    /**
     * Null before the first response and again after setStatus; while null, the next response
     * replaces the list instead of appending to it.
     */
    private Integer mTotalReviews;
    private int mPage = 1;
    private String mStatus = "";

    MyReviewsViewModel(OpReviewRepository reviewRepository) {
        this.mReviewRepository = reviewRepository;
        load();
    }

    public Observable<List<ReviewResource>> reviews() {
        return this.mReviewsStream.asObservable().onBackpressureLatest();
    }

    public void loadMore() {
        // Pre-increments the page, so the first call after construction requests page 2; unlike
        // load, this goes through subscribe rather than loading.
        subscribe(mReviewRepository.getMyReviews(++mPage, mStatus), mResponseAction);
    }

    public void setStatus(String status) {
        mPage = 1;
        mStatus = status;
        mTotalReviews = null;

        load();
    }

    private void load() {
        loading(mReviewRepository.getMyReviews(mPage, mStatus), mResponseAction);
    }

    public Integer getTotalReviews() {
        return mTotalReviews;
    }

    private Action1<ReviewsFromAuthor> mResponseAction = (response) -> {
        final int total = response.getTotalCount();
        // Example: a first response with total 12 replaces the list; a later page still reporting
        // 12 is appended; if a page then reports 11, the list is replaced by that page alone.
        final boolean replacing = this.mTotalReviews == null || total != this.mTotalReviews;
        this.mTotalReviews = total;

        if (replacing) {
            this.mReviewsStream.onNext(response.getReviewResources());
            return;
        }

        // Appends to the list object the subject already holds, changing it in place, then emits
        // that same list again.
        List<ReviewResource> values = this.mReviewsStream.hasValue() ? this.mReviewsStream.getValue() : new ArrayList<>();
        values.addAll(response.getReviewResources());
        this.mReviewsStream.onNext(values);
    };
}
