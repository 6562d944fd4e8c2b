/*
 * Shows a review summary: the average star rating, the total count, the recommendation percentage
 * and one row per star level from 5 down to 1, each with a count and a proportional bar. Rows that
 * have reviews can be tapped to select or clear a single-rating filter kept in mRatingFilter. That
 * filter is saved and restored with the view's state and reported to the listener, which also
 * receives taps on the write-review and view-product buttons. setReviewStatistics refreshes the
 * labels and rows, onAttachedToWindow rebuilds the rows, and a null statistics object is shown as
 * zeros.
 */
package com.telvovel.mobileapp.review.list.view;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;
import com.app.telvovel.views.buttons.OpRadioButton;
import com.mellanix.mobile.shared.core.model.product.ReviewsStatistics;
import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;
import com.telvovel.opcart.commons.legacy.utility.IntegerFormatter;

import java.util.ArrayList;
import java.util.List;

public class ReviewsStatisticsView extends FrameLayout {

    /**
     * Stays null until setReviewStatistics is called; every read checks for null and falls back to
     * zero values.
     */
    private ReviewsStatistics mReviewStatistics;

    @BindView(R.id.sr_average_rating)
    StarRating mAverageRating;

    @BindView(R.id.fl_average_rating)
    FlowLayout mFlowLayout;

    @BindView(R.id.tv_statistics_reviews_count)
    TextView mReviewsCount;

    @BindView(R.id.tv_customers_recommendations)
    TextView mCustomerRecommendations;

    @BindView(R.id.v_top_separator_1)
    View mTopSeparator;

    @BindView(R.id.rg_review_statistics_content)
    LinearLayout mReviewStatisticsContent;

    @BindView(R.id.tv_write_review)
    TextView mWriteReview;

    @BindView(R.id.tv_view_product)
    TextView mViewProduct;

    @BindView(R.id.buttons_separator)
    View mButtonsSeparator;

    /**
     * Holds the star level used as the filter, or null when no filter is active; it is boxed so
     * null can mean none and be saved as such.
     */
    @State
    Integer mRatingFilter;

    private ReviewsStatisticsListener mStatisticsListener;

    public ReviewsStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReviewsStatisticsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Wraps the superclass state together with mRatingFilter.
        return StateSaver.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Takes mRatingFilter out first, then hands the remaining superclass state to super.
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state));
    }

    private void init(@NonNull Context context) {
        // Inflating with attach set to true puts the layout's children inside this view, and
        // ButterKnife.bind(this) can only find them after this step.
        LayoutInflater.from(context).inflate(R.layout.layout_review_statistics, this, true);
        ButterKnife.bind(this);
    }

    public void setReviewStatistics(ReviewsStatistics reviewsStatistics) {
        mReviewStatistics = reviewsStatistics;
        updateViews();
    }

    public void hideWriteReviewButton() {
        mWriteReview.setVisibility(GONE);
    }

    private void updateViews() {
        updateLabels();
        updateStatisticsView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the rows on attach so they reflect the current statistics and filter, even
        // before any statistics have been set.
        updateStatisticsView();
    }

    /**
     * Clears and rebuilds the five rows, then gives every star label and every count label the
     * widest measured width of its kind so the columns line up.
     */
    private void updateStatisticsView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mReviewStatisticsContent.removeAllViews();
        List<TextView> reviewCountViews = new ArrayList<>();
        List<TextView> ratingViews = new ArrayList<>();
        int maxReviewsCountWidth = 0;
        int maxRatingWidth = 0;

        for (int rating = 5; rating > 0; --rating) {
            View ratingView = mReviewStatisticsContent.findViewWithTag(tagForRating(rating));

            if (ratingView == null) {
                ratingView = inflater.inflate(R.layout.layout_review_statistics_item, mReviewStatisticsContent, false);
            }

            // The tag lets clearFilter and hideRatingBars find this row again by star level.
            ratingView.setTag(tagForRating(rating));

            OpRadioButton ratingButton = ratingView.findViewById(R.id.rb_radio_button);
            TextView ratingText = ratingView.findViewById(R.id.tv_rating);
            ProgressBar ratingProgress = ratingView.findViewById(R.id.pb_rating);
            TextView reviewCountText = ratingView.findViewById(R.id.tv_reviews_count);

            ratingViews.add(ratingText);
            ratingText.setText(getResources().getQuantityString(R.plurals.review_rating_star, rating, rating));
            ratingText.measure(WRAP_CONTENT, MATCH_PARENT);
            maxRatingWidth = Math.max(ratingText.getMeasuredWidth(), maxRatingWidth);

            final int ratingCount = mReviewStatistics == null ? 0 : mReviewStatistics.getRatingCount(rating);
            reviewCountText.setText(getResources().getString(R.string.count_in_brackets, IntegerFormatter.format(ratingCount)));

            // Each bar is scaled against the total review count; with 10 reviews of which 4 are
            // 5-star, the 5-star bar shows 4 of 10. With no statistics the max is 1 and the
            // progress is 0, giving an empty bar.
            int max = mReviewStatistics == null ? 1 : mReviewStatistics.getTotalReviewCount();
            ratingProgress.setMax(max);
            ratingProgress.setProgress(ratingCount);

            mReviewStatisticsContent.addView(ratingView);

            reviewCountViews.add(reviewCountText);
            reviewCountText.measure(WRAP_CONTENT, MATCH_PARENT);
            maxReviewsCountWidth = Math.max(reviewCountText.getMeasuredWidth(), maxReviewsCountWidth);

            // Only rows with at least one review get a click handler, and the code below shows the
            // other rows as disabled.
            if (ratingCount > 0) {
                final int clickedRating = rating;
                ratingView.setOnClickListener(v -> toggle(v, clickedRating));
            }

            // A row is checked only when the filter equals its star level.
            ratingButton.setChecked(mRatingFilter != null && rating == mRatingFilter);
            ratingButton.setEnabled(ratingCount > 0);
            ratingText.setEnabled(ratingCount > 0);
            ratingProgress.setEnabled(ratingCount > 0);
            reviewCountText.setEnabled(ratingCount > 0);
        }

        // The widths are applied after the loop so each one is the largest across all five rows.
        for (final View reviewCountView : reviewCountViews) {
            ViewGroup.LayoutParams viewLayoutParams = reviewCountView.getLayoutParams();
            viewLayoutParams.width = maxReviewsCountWidth;
            reviewCountView.setLayoutParams(viewLayoutParams);
        }

        for (final View ratingView : ratingViews) {
            ViewGroup.LayoutParams viewLayoutParams = ratingView.getLayoutParams();
            viewLayoutParams.width = maxRatingWidth;
            ratingView.setLayoutParams(viewLayoutParams);
        }

        reviewCountViews.clear();
    }

    /**
     * The new state is worked out before clearFilter resets mRatingFilter. With filter 4, tapping
     * 4 leaves no filter and reports (4, false); tapping 3 sets filter 3 and reports (3, true).
     */
    private void toggle(final View v, final int rating) {
        final boolean checked = mRatingFilter == null || mRatingFilter != rating;

        // Unchecks the button of the previously selected row, so at most one row shows as checked.
        clearFilter();

        OpRadioButton ratingButton = v.findViewById(R.id.rb_radio_button);
        mRatingFilter = checked ? rating : null;
        ratingButton.setChecked(checked);

        if (mStatisticsListener != null) {
            mStatisticsListener.toggle(rating, checked);
        }
    }

    private void updateLabels() {
        ReviewsStatistics reviewsStatistics = mReviewStatistics;
        boolean emptyReviewStatistics = reviewsStatistics == null;
        double averageRating = emptyReviewStatistics ? 0d : reviewsStatistics.getAverageRating();
        double recommendPercent = emptyReviewStatistics ? 0d : reviewsStatistics.getRecommendPercent();
        int allReviewsCount = emptyReviewStatistics ? 0 : reviewsStatistics.getTotalReviewCount();

        mAverageRating.setRating(averageRating);
        // The plural form is chosen from the total review count.
        String reviewCountText = getResources().getQuantityString(R.plurals.review_statistics_reviews_count, allReviewsCount, IntegerFormatter.format(allReviewsCount));
        mReviewsCount.setText(reviewCountText);

        // With no statistics, the recommendation line is hidden and the flow layout's start
        // padding is doubled, with its top and bottom padding set to 0.
        if (emptyReviewStatistics) {
            mCustomerRecommendations.setVisibility(GONE);
            mFlowLayout.setPaddingRelative(mFlowLayout.getPaddingStart() * 2, 0, mFlowLayout.getPaddingEnd(), 0);
        } else {
            // The percentage is rounded to a whole number before formatting, so 87.6 shows as 88.
            String recommendPercentText = getResources().getString(R.string.review_statistics_recommendations, IntegerFormatter.format(Math.round(recommendPercent)));
            mCustomerRecommendations.setText(recommendPercentText);
        }
    }

    /**
     * Unchecks the matching row if it exists and resets the filter, but does not notify the
     * listener.
     */
    public void clearFilter() {
        if (mRatingFilter != null) {
            View view = mReviewStatisticsContent.findViewWithTag(tagForRating(mRatingFilter));

            if (view != null) {
                OpRadioButton ratingButton = view.findViewById(R.id.rb_radio_button);
                ratingButton.setChecked(false);
            }
        }

        mRatingFilter = null;
    }

    /**
     * Rating 4 gives the tag rating_item_4.
     */
    private String tagForRating(Integer rating) {
        return "rating_item_" + rating;
    }

    @OnClick(R.id.tv_write_review)
    void writeReview() {
        // Taps are ignored until a listener has been set.
        if (mStatisticsListener == null) return;
        mStatisticsListener.writeReview();
    }

    @OnClick(R.id.tv_view_product)
    void viewReview() {
        if (mStatisticsListener == null) return;
        mStatisticsListener.viewReview();
    }

    /**
     * Shows or hides both buttons and the separator between them together.
     */
    public void setButtonsVisibility(boolean areButtonsVisible) {
        mWriteReview.setVisibility(areButtonsVisible ? VISIBLE : GONE);
        mViewProduct.setVisibility(areButtonsVisible ? VISIBLE : GONE);
        mButtonsSeparator.setVisibility(areButtonsVisible ? VISIBLE : GONE);
    }

    /**
     * Removes the five rows by their tags and hides both the row container and the top separator.
     */
    public void hideRatingBars() {
        for (int rating = 5; rating > 0; --rating) {
            View ratingItem = mReviewStatisticsContent.findViewWithTag(tagForRating(rating));
            if(ratingItem != null)
                mReviewStatisticsContent.removeView(ratingItem);
        }
        mReviewStatisticsContent.setVisibility(GONE);
        mTopSeparator.setVisibility(GONE);
    }

    public void setStatisticsListener(ReviewsStatisticsListener statisticsListener) {
        mStatisticsListener = statisticsListener;
    }

    /**
     * Implemented by the host; toggle receives the tapped star level and whether the filter on
     * that level is now active.
     */
    public interface ReviewsStatisticsListener {
        void writeReview();
        void viewReview();
        void toggle(int rating, boolean isChecked);
    }

}
