/*
 * Shows a product's reviews with a statistics and filter header, a sort spinner, a "showing N of
 * M" line and a paged list. In onStart, setupViews builds the views and the empty adapter, and
 * then setupViewModel gets the view model and subscribes to its error, loading and reviews
 * streams. Each reviews emission goes through updateReviews, which sets visibility, the adapter
 * items, the count text and whether an infinite-scroll listener is attached. Filter toggles, sort
 * changes and the reset link ask the view model for new results and replace that listener.
 * Write-review and view-product taps go out through two subjects that callers observe.
 */
package com.telvovel.mobileapp.review.list.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.app.telvovel.views.recycleview.listener.InfinityListener;
import com.mellanix.mobile.shared.core.model.catalog.ReviewResource;
import com.mellanix.mobile.shared.core.model.product.ReviewsStatistics;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.mobileapp.review.list.adapter.ReviewListAdapter;
import com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragment;
import com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragmentBuilder;
import com.telvovel.mobileapp.review.list.view.ReviewItemDecoration;
import com.telvovel.mobileapp.review.list.view.ReviewSortView;
import com.telvovel.mobileapp.review.list.view.ReviewsStatisticsView;
import com.telvovel.mobileapp.review.list.viewmodel.ReviewListViewModel;
import com.telvovel.mobileapp.review.list.viewmodel.ReviewListViewModelFactory;
import com.telvovel.opcart.commons.legacy.eventbus.ShowProductsWithId;
import com.telvovel.opcart.commons.legacy.utility.IntegerFormatter;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ReviewsListFragment extends OpProgressFragment {

    public static final String TAG = ReviewsListFragment.class.getSimpleName();

    /**
     * A PublishSubject passes on each value only to observers already subscribed when it is
     * emitted, so a caller must subscribe to onViewProduct before the tap happens.
     */
    private final PublishSubject<Boolean> mOnViewProduct = PublishSubject.create();
    private final PublishSubject<Boolean> mOnWriteReview = PublishSubject.create();
    /**
     * Non-null only while registered on mReviews: setupLoadMoreListener assigns and adds it, and
     * clearLoadMoreListener removes it and nulls it, so updateLoadMore can use null to mean that
     * none is attached.
     */
    private InfinityListener loadMoreListener;
    private ReviewListAdapter mReviewListAdapter;
    private ReviewListViewModel mViewModel;


    @BindView(R.id.cl_reviews_content)
    CoordinatorLayout mContent;
    @BindView(R.id.tv_reviews_title)
    TextView mTitle;
    @BindView(R.id.rs_reviews_statistics)
    ReviewsStatisticsView mReviewsStatisticsView;
    @BindView(R.id.rv_reviews_list)
    RecyclerView mReviews;
    @BindView(R.id.ll_review_sort_container)
    ViewGroup mReviewSortContainer;
    @BindView(R.id.tv_sort)
    ReviewSortView mSort;
    @BindView(R.id.tv_showing_count)
    TextView mShowingCount;

    @Inject ReviewListViewModelFactory mViewModelFactory;

    /**
     * These are filled from the fragment arguments by ReviewsListFragmentBuilder.injectArguments
     * and must be set before onStart reads them; they are package-private so that method can write
     * them.
     */
    Boolean mHideWriteReviewButton;
    String mProductTitle;
    ReviewsStatistics mReviewsStatistics;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_reviews_list);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The order matters: setupViewModel sets the actions listener on mReviewListAdapter, and
        // that adapter only exists after setupViews has run setupRecyclerView.
        setupViews();
        setupViewModel();

        loadSiteWideBanner("/reviews/");
    }

    public Observable<Boolean> onViewProduct() {
        return mOnViewProduct.asObservable();
    }

    public Observable<Boolean> onWriteReview() {
        return mOnWriteReview.asObservable();
    }

    private void setupViews() {
        // mTitle is bound as optional and can be null. For the product "Lamp" with 3 reviews,
        // explicitPart comes from reviews_title with "Lamp", and implicitPart comes from the
        // plural form for quantity 3 with the formatted "3"; with no statistics or 0 reviews, the
        // zero-title string and quantity 0 are used.
        if (!TextUtils.isEmpty(mProductTitle) && mTitle != null) {
            boolean noReviews = (mReviewsStatistics == null || mReviewsStatistics.getTotalReviewCount() == 0);
            String explicitPart = getString(noReviews ? R.string.reviews_title_zero : R.string.reviews_title, mProductTitle);
            String implicitPart = getResources().getQuantityString(R.plurals.reviews_title_count,
                noReviews ? 0 : mReviewsStatistics.getTotalReviewCount(),
                IntegerFormatter.format(mReviewsStatistics == null ? 0L : mReviewsStatistics.getTotalReviewCount())
            );
            SpannableString ss = new SpannableString(explicitPart + implicitPart);
            // Only the explicit part is tinted dark grey; the count suffix keeps the view's own
            // text color.
            SpanUtil.colorize(ss, explicitPart, ContextCompat.getColor(getProgressActivity(), R.color.dark_grey));
            mTitle.setText(ss);
        }

        setupRecyclerView();
        setupStatisticsView();
        setupSorting();
    }

    private void setupRecyclerView() {
        final LinearLayoutManager lm = new LinearLayoutManager(getProgressActivity(), RecyclerView.VERTICAL, false);

        // The adapter starts with no items, and every later list comes through updateReviews. Taps
        // on a review author open that author's review list.
        mReviewListAdapter = new ReviewListAdapter(getProgressActivity(), mPicturesManager, Collections.emptyList(), false);
        subscribe(mReviewListAdapter.onReviewAuthor(), author -> getNavigation().authorsReviewsList(author));
        mReviews.setAdapter(mReviewListAdapter);
        mReviews.setLayoutManager(lm);
        // An earlier start's listener reads the old layout manager; updateReviews adds a new one.
        clearLoadMoreListener();

        // The decoration is added only on phones, and only when none is present, so a second
        // onStart on the same RecyclerView does not stack a second decoration.
        if (getProgressActivity().isPhone() && mReviews.getItemDecorationCount() == 0) {
            mReviews.addItemDecoration(new ReviewItemDecoration(getProgressActivity()));
        }
    }

    private void setupViewModel() {
        // Passing the activity scopes the view model to it, so the same instance, with its loaded
        // pages, filter and sort, comes back on each onStart.
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory).get(ReviewListViewModel.class);
        subscribe(mViewModel.error(), this::showError);
        subscribe(mViewModel.loading(), getProgressActivity().setLoadingVisible);
        subscribe(mViewModel.reviews(), this::updateReviews);

        // Votes go straight to the view model, reports open the abuse dialog, and product taps
        // open product details.
        mReviewListAdapter.setReviewActionsListener(new ReviewListAdapter.ReviewActionsListener() {
            @Override
            public void vote(ReviewResource review, int vote) {
                mViewModel.reviewVote(review, vote);
            }

            @Override
            public void report(ReviewResource review) {
                reportAbuse(review);
            }

            @Override
            public void navigateToProduct(String productId) {
                getNavigation().productDetails(productId, null, true);
            }
        });
    }

    private void setupStatisticsView() {
        mReviewsStatisticsView.setReviewStatistics(mReviewsStatistics);
        mReviewsStatisticsView.setStatisticsListener(new ReviewsStatisticsView.ReviewsStatisticsListener() {
            @Override
            public void toggle(int filter, boolean enable) {
                // After the filter changes, the old scroll listener is dropped and a fresh one is
                // attached, so paging restarts against the new result set.
                mViewModel.filterReviews(filter, enable);
                clearLoadMoreListener();
                setupLoadMoreListener();
            }

            @Override
            public void writeReview() {
                mOnWriteReview.onNext(true);
            }

            @Override
            public void viewReview() {
                mOnViewProduct.onNext(true);
            }
        });
        // The statistics buttons are shown only on phones, and the write-review button is hidden
        // on top of that when the argument asks for it.
        mReviewsStatisticsView.setButtonsVisibility(getProgressActivity().isPhone());
        if (mHideWriteReviewButton) {
            mReviewsStatisticsView.hideWriteReviewButton();
        }
    }

    private void setupSorting() {
        mSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on every spinner item being a ReviewsSort value. As with
                // filtering, the scroll listener is replaced afterwards.
                mViewModel.sortReviews((ShowProductsWithId.ReviewsSort)mSort.getSelectedItem());
                clearLoadMoreListener();
                setupLoadMoreListener();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setupLoadMoreListener() {
        // The cast relies on setupRecyclerView having installed a LinearLayoutManager, so this
        // must not run before it.
        LinearLayoutManager lm = (LinearLayoutManager) mReviews.getLayoutManager();
        loadMoreListener = new InfinityListener(lm) {
            @Override
            public void onLoadMore() {
                // When the view model reports no further pages, the listener removes itself
                // instead of requesting one, which stops later scroll events from reaching it.
                if (!mViewModel.hasMore()) {
                    clearLoadMoreListener();
                } else {
                    mViewModel.loadMore();
                }
            }
        };
        mReviews.addOnScrollListener(loadMoreListener);
    }

    private void updateReviews(List<ReviewResource> reviews) {
        // The list and sort bar stay visible when a filter is active even if it matched nothing.
        // For example, 0 reviews with a filter still shows them, so the user can change the
        // filter, while 0 reviews without a filter hides both.
        boolean shouldShowReviews = mViewModel.reviewCount() > 0 || mViewModel.isFiltered();
        mReviews.setVisibility(shouldShowReviews ? View.VISIBLE : View.GONE);
        mReviewSortContainer.setVisibility(shouldShowReviews ? View.VISIBLE : View.GONE);
        mReviewListAdapter.setItems(reviews, mViewModel.hasMore());

        // The content container is revealed on the first emission and left visible afterwards.
        if (mContent.getVisibility() != View.VISIBLE) {
            mContent.setVisibility(View.VISIBLE);
        }
        updateShowingCount();
        updateLoadMore();
    }

    private void updateLoadMore() {
        // This attaches a listener when more pages exist and none is attached, and detaches it
        // when no pages remain; any other state is left as it is.
        if (mViewModel.hasMore() && loadMoreListener == null) {
                setupLoadMoreListener();
        } else if (!mViewModel.hasMore() && loadMoreListener != null) {
            clearLoadMoreListener();
        }
    }

    private void clearLoadMoreListener() {
        // mReviews is null once the views are unbound. The field is still cleared, so a later
        // updateLoadMore sees that nothing is attached.
        if (loadMoreListener != null && mReviews != null) {
            mReviews.removeOnScrollListener(loadMoreListener);
        }
        loadMoreListener = null;
    }

    /**
     * The view model and the statistics view are both reset so their filter state stays in step,
     * and then paging restarts with a fresh listener.
     */
    private void clearFilter() {
        mViewModel.filterReset();
        mReviewsStatisticsView.clearFilter();
        clearLoadMoreListener();
        setupLoadMoreListener();
    }

    private void updateShowingCount() {
        // With 20 reviews loaded out of 57, shown is "1-20" and total is "57", and both are set in
        // bold inside the formatted sentence. With none loaded, shown is "0".
        String shown = mViewModel.reviewCount() > 0 ? "1-" + IntegerFormatter.format(mViewModel.reviewCount()) : "0";
        String total = IntegerFormatter.format(mViewModel.reviewTotalCount());
        String text = getString(mViewModel.isFiltered() ? R.string.reviews_showing_N_of_M_filtered : R.string.reviews_showing_N_of_M, shown, total);
        SpannableString styled = new SpannableString(text);
        SpanUtil.setTextStyle(styled, shown, Typeface.BOLD);
        SpanUtil.setTextStyle(styled, total, Typeface.BOLD);

        mShowingCount.setText(styled);
        // The tappable reset text is attached only while a filter is active, and tapping it runs
        // clearFilter.
        if (mViewModel.isFiltered()) {
            SpanUtil.setClickableText(mShowingCount, R.string.reviews_reset, this::clearFilter);
        }
    }

    private void reportAbuse(ReviewResource review) {
        // On a successful report, the review id is added to the adapter's reported set and the
        // whole list is redrawn; a failed or cancelled report changes nothing.
        ReportAbuseDialogFragment dialog = new ReportAbuseDialogFragmentBuilder(review.getReviewId()).build();
        subscribe(dialog.onCloseDialog(), isReportSuccess -> {
           if (isReportSuccess) {
               mReviewListAdapter.addReported(review.getReviewId());
               mReviewListAdapter.notifyDataSetChanged();
           }
        });
        dialog.show(getProgressActivity().getSupportFragmentManager(), ReportAbuseDialogFragment.TAG);
    }

}
