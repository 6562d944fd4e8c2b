/*
 * Shows an author's reviews in a vertical RecyclerView and reports user actions outward as Rx
 * streams. Views are set up on every onStart while the adapter persists. Callers push pages in
 * through addReviews. A scroll listener fires at most one load-more event per batch. It turns
 * itself off before emitting and is turned on again only when addReviews reports more pages. Vote
 * taps go out through onRate, report taps open an abuse dialog, and product taps navigate to
 * product details.
 */
package com.telvovel.mobileapp.review.author.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.recycleview.listener.InfinityListener;
import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.mobileapp.review.author.view.AuthorReviewItemDecoration;
import com.telvovel.mobileapp.review.list.adapter.ReviewListAdapter;
import com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragment;
import com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragmentBuilder;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class AuthorReviewsListFragment extends OpProgressFragment {
    public static final String TAG = "AuthorReviewsListFragment";

    @BindView(R.id.rv_author_reviews) RecyclerView mRecyclerView;

    /**
     * Emits true each time the list needs the next page; the host subscribes through onLoadMore().
     */
    private final PublishSubject<Boolean> mOnLoadMore = PublishSubject.create();
    /**
     * Emits the review and the vote action code from the adapter's vote callback.
     */
    private final PublishSubject<Pair<ReviewResource, Integer>> mOnRate = PublishSubject.create();

    private ReviewListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Non-null exactly while a scroll listener is registered for paging.
     */
    private InfinityListener mInfinityListener;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_author_reviews);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart; the adapter is created only once, so earlier items are kept.
        setupViews();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Saved before the adapter and layout manager are detached and reattached, so the list can
        // return to the same first visible row after rebinding.
        int position = mLayoutManager.findFirstVisibleItemPosition();

        mRecyclerView.setAdapter(null);
        mRecyclerView.setLayoutManager(null);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter.notifyDataSetChanged();

        mRecyclerView.scrollToPosition(position);
    }

    public void addReviews(List<ReviewResource> reviews, boolean hasMore) {
        // Calls made before onStart has created the adapter are dropped.
        if (mAdapter == null) return;
        mAdapter.setItems(reviews, hasMore);
        // Re-arms paging only when more pages exist; with hasMore false any listener is removed.
        setInfiniteLoadingEnabled(hasMore);
    }

    public Observable<Boolean> onLoadMore() {
        // Backpressure keeps only the newest event if the subscriber falls behind.
        return mOnLoadMore.onBackpressureLatest().asObservable();
    }

    public Observable<Pair<ReviewResource, Integer>> onRate() {
        return mOnRate.onBackpressureLatest().asObservable();
    }

    private void setupViews() {
        if (mAdapter == null) {
            mAdapter = new ReviewListAdapter(getProgressActivity(), mPicturesManager, Collections.emptyList(), false);
        }
        mRecyclerView.setAdapter(mAdapter);

        // A new layout manager is made on each start, so any existing paging listener still points
        // at the old one.
        mLayoutManager = new LinearLayoutManager(getProgressActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Removing and re-adding rebuilds the listener around the new layout manager; paging stays
        // off if it was off.
        if (mInfinityListener != null) {
            setInfiniteLoadingEnabled(false);
            setInfiniteLoadingEnabled(true);
        }

        // Guards against stacking another divider decoration each time onStart runs.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new AuthorReviewItemDecoration(getProgressActivity(), getProgressActivity().isPhone()));
        }

        mAdapter.setReviewActionsListener(new ReviewListAdapter.ReviewActionsListener() {
            @Override
            public void vote(ReviewResource review, int action) {
                mOnRate.onNext(Pair.create(review, action));
            }

            @Override
            public void report(ReviewResource review) {
                reportAbuse(review);
            }

            @Override
            public void navigateToProduct(String url) {
                getNavigation().productDetails(url, null, true);
            }
        });
    }

    private void setInfiniteLoadingEnabled(boolean enabled) {
        if (enabled) {
            if (mInfinityListener == null) {
                mRecyclerView.addOnScrollListener(getInfinityListener());
            }
        } else {
            mRecyclerView.removeOnScrollListener(mInfinityListener);
            mInfinityListener = null;
        }
    }

    private InfinityListener getInfinityListener() {
        if (mInfinityListener == null) {
            mInfinityListener = new InfinityListener(mLayoutManager, 2) {
                @Override
                public void onLoadMore() {
                    // Turned off first so further scrolling cannot request the same next page
                    // again while it loads.
                    setInfiniteLoadingEnabled(false);
                    mOnLoadMore.onNext(true);
                }
            };
        }
        return mInfinityListener;
    }

    private void reportAbuse(ReviewResource review) {
        new ReportAbuseDialogFragmentBuilder(review.getReviewId())
                .build()
                .show(getProgressActivity().getSupportFragmentManager(), ReportAbuseDialogFragment.TAG);
    }
}
