/*
 * Binds ReviewsListFragment's view fields to the views in an inflated layout, after the base
 * binding runs, and unbinds them again. Every view is required except the title, which may be
 * absent and then stays null. unbind nulls each field and clears the target, so a second unbind
 * throws.
 */
package com.telvovel.mobileapp.review.list.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;
import com.telvovel.mobileapp.review.list.view.ReviewSortView;
import com.telvovel.mobileapp.review.list.view.ReviewsStatisticsView;

public class ReviewsListFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private ReviewsListFragment target;

  public ReviewsListFragment_ViewBinding(ReviewsListFragment target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup throws when the id is missing or the view has a different type, so a
    // layout without these views fails as soon as it is bound.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.cl_reviews_content, "field 'mContent'", CoordinatorLayout.class);
    // The title is optional: a layout without tv_reviews_title leaves mTitle null, which is why
    // setupViews checks it before use.
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.tv_reviews_title, "field 'mTitle'", TextView.class);
    target.mReviewsStatisticsView = Utils.findRequiredViewAsType(source, R.id.rs_reviews_statistics, "field 'mReviewsStatisticsView'", ReviewsStatisticsView.class);
    target.mReviews = Utils.findRequiredViewAsType(source, R.id.rv_reviews_list, "field 'mReviews'", RecyclerView.class);
    target.mReviewSortContainer = Utils.findRequiredViewAsType(source, R.id.ll_review_sort_container, "field 'mReviewSortContainer'", ViewGroup.class);
    target.mSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mSort'", ReviewSortView.class);
    target.mShowingCount = Utils.findRequiredViewAsType(source, R.id.tv_showing_count, "field 'mShowingCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewsListFragment target = this.target;
    // Clearing target first makes any repeated unbind fail here, before any fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mTitle = null;
    target.mReviewsStatisticsView = null;
    target.mReviews = null;
    target.mReviewSortContainer = null;
    target.mSort = null;
    target.mShowingCount = null;

    // The base binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}
