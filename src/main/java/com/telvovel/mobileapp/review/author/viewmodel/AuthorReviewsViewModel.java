/*
 * Loads an author's reviews page by page from the review repository, identified either by author
 * id or by profile URL. It publishes the accumulated list through a BehaviorSubject. Every request
 * reports to one response handler. That handler uses the total review count to decide whether a
 * response starts a new list or extends the current one. The load by URL, load by id and sort
 * calls reset paging, and loadMore asks for the next page with the same source and sort.
 */
package com.telvovel.mobileapp.review.author.viewmodel;

import android.text.TextUtils;

import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;
import com.telvovel.opcart.commons.legacy.eventbus.ShowProductsWithId;
import com.telvovel.opcart.commons.legacy.models.review.ReviewsFromAuthor;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class AuthorReviewsViewModel extends BaseViewModel {

    private final OpReviewRepository mReviewRepository;

    /**
     * Holds the current review list; late subscribers receive the latest value at once.
     */
    private final BehaviorSubject<List<ReviewResource>> mReviewsStream = BehaviorSubject.create();

    /**
     * Null means no response has arrived since the last reset, which forces the next response to
     * replace the list.
     */
    private Integer mTotalReviews;
    private int mPage = 1;
    private String mAuthorUrl;
    private String mAuthorId;
    private ShowProductsWithId.ReviewsSort mSort = ShowProductsWithId.ReviewsSort.Newest;

    private Action1<ReviewsFromAuthor> mResponseAction = data -> {
        // Replaces the list unless the total matches the previous response. For example, page 1
        // with total 45 replaces and stores 45. Page 2 with total 45 is appended. A later total of
        // 46 replaces the list with that page alone.
        boolean first = true;
        int totalCount = data.getTotalCount();

        if (mTotalReviews != null && totalCount == mTotalReviews.intValue()) {
            first = false;
        }

        mTotalReviews = totalCount;

        if (first) {
            mReviewsStream.onNext(data.getReviewResources());
        } else {
            List<ReviewResource> items;
            if (mReviewsStream.hasValue()) {
                // Appends into the list object the subject already holds and then emits that same
                // list again.
                items = mReviewsStream.getValue();
            } else {
                items = new ArrayList<>();
            }

            items.addAll(data.getReviewResources());
            mReviewsStream.onNext(items);
        }
    };

    public AuthorReviewsViewModel(OpReviewRepository mReviewRepository) {
        this.mReviewRepository = mReviewRepository;
    }

    public void loadReviewsByUrl(String url) {
        mAuthorUrl = url;
        // Clearing the id makes loadReviews and loadMore fall through to the URL branch.
        mAuthorId = null;
        mPage = 1;
        mTotalReviews = null;
        loadReviews();
    }

    public void loadReviewsByAuthorId(String authorId) {
        mAuthorUrl = null;
        mAuthorId = authorId;
        mPage = 1;
        mTotalReviews = null;
        loadReviews();
    }

    public void loadMore() {
        // A non-empty author id takes priority over the URL.
        if (!TextUtils.isEmpty(mAuthorId)) {
            // The page is increased before the request, so the first loadMore after a reset asks
            // for page 2.
            subscribe(mReviewRepository.getAuthorsReviewById(mAuthorId, ++mPage, mSort.getValue()), mResponseAction);
        } else {
            subscribe(mReviewRepository.getAuthorsReviewByUrl(mAuthorUrl, ++mPage, mSort.getValue()), mResponseAction);
        }
    }

    public void sort(ShowProductsWithId.ReviewsSort order) {
        mPage = 1;
        mSort = order;
        mTotalReviews = null;
        loadReviews();
    }

    private void loadReviews() {
        if (!TextUtils.isEmpty(mAuthorId)) {
            loading(mReviewRepository.getAuthorsReviewById(mAuthorId, mPage, mSort.getValue()), mResponseAction);
        } else {
            loading(mReviewRepository.getAuthorsReviewByUrl(mAuthorUrl, mPage, mSort.getValue()), mResponseAction);
        }
    }

    public Observable<List<ReviewResource>> reviews() {
        return mReviewsStream.onBackpressureLatest().asObservable();
    }

    public int getTotalReviews() {
        return mTotalReviews;
    }

    public int reviewCount() {
        return mReviewsStream.getValue().size();
    }

    public List<ReviewResource> reviewsList() {
        return mReviewsStream.getValue();
    }

    public void reviewVote(ReviewResource resource, int action) {
        // Action 0 removes the user's feedback; any other value posts feedback, and it is positive
        // only when the action is 1. Results and errors are both ignored.
        if (action == 0) {
            subscribe(mReviewRepository.deleteReviewFeedback(resource.getReviewId()), data -> {
            }, error -> {
            });
        } else {
            subscribe(mReviewRepository.postReviewFeedback(resource.getReviewId(), action == 1), data -> {
            }, error -> {
            });
        }
    }
}
