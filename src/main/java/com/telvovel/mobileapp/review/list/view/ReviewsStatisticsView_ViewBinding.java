/*
 * Links ReviewsStatisticsView's annotated fields to the child views of its inflated layout and
 * routes taps on the write-review and view-product views to its writeReview and viewReview
 * methods. The constructor looks up each view by id and fails if a view is missing or of the wrong
 * type. unbind reverses this by nulling the fields and detaching both click listeners, and it may
 * run only once.
 */
package com.telvovel.mobileapp.review.list.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;

public class ReviewsStatisticsView_ViewBinding implements Unbinder {
    private ReviewsStatisticsView target;

    /**
     * Kept so unbind can remove the write-review click listener.
     */
    private View view7f090abb;

    /**
     * Kept so unbind can remove the view-product click listener.
     */
    private View view7f090ab2;

    @UiThread
    public ReviewsStatisticsView_ViewBinding(ReviewsStatisticsView target) {
        // The view is itself the root its layout was inflated into, so it serves as both the
        // target and the lookup source.
        this(target, target);
    }

    @UiThread
    public ReviewsStatisticsView_ViewBinding(final ReviewsStatisticsView target, View source) {
        this.target = target;

        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_average_rating, "field 'mFlowLayout'", FlowLayout.class);
        target.mAverageRating = Utils.findRequiredViewAsType(source, R.id.sr_average_rating, "field 'mAverageRating'", StarRating.class);
        target.mReviewsCount = Utils.findRequiredViewAsType(source, R.id.tv_statistics_reviews_count, "field 'mReviewsCount'", TextView.class);
        target.mCustomerRecommendations = Utils.findRequiredViewAsType(source, R.id.tv_customers_recommendations, "field 'mCustomerRecommendations'", TextView.class);
        target.mTopSeparator = Utils.findRequiredView(source, R.id.v_top_separator_1, "field 'mTopSeparator'");
        target.mReviewStatisticsContent = Utils.findRequiredViewAsType(source, R.id.rg_review_statistics_content, "field 'mReviewStatisticsContent'", LinearLayout.class);
        // Looked up once and used for both the field and the click handler; the description names
        // both in any error message.
        View view = Utils.findRequiredView(source, R.id.tv_write_review, "field 'mWriteReview' and method 'writeReview'");
        target.mWriteReview = Utils.castView(view, R.id.tv_write_review, "field 'mWriteReview'", TextView.class);
        view7f090abb = view;
        // The debouncing listener filters out rapid repeat taps before calling writeReview.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.writeReview();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view_product, "field 'mViewProduct' and method 'viewReview'");
        target.mViewProduct = Utils.castView(view, R.id.tv_view_product, "field 'mViewProduct'", TextView.class);
        view7f090ab2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewReview();
            }
        });
        target.mButtonsSeparator = Utils.findRequiredView(source, R.id.buttons_separator, "field 'mButtonsSeparator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewsStatisticsView target = this.target;
        // Clearing the target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlowLayout = null;
        target.mAverageRating = null;
        target.mReviewsCount = null;
        target.mCustomerRecommendations = null;
        target.mTopSeparator = null;
        target.mReviewStatisticsContent = null;
        target.mWriteReview = null;
        target.mViewProduct = null;
        target.mButtonsSeparator = null;

        // Detaching the listeners drops the anonymous handlers' references to the target view.
        view7f090abb.setOnClickListener(null);
        view7f090abb = null;
        view7f090ab2.setOnClickListener(null);
        view7f090ab2 = null;
    }
}
