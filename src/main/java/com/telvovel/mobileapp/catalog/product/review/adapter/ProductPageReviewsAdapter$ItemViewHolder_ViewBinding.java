/*
 * Binds the review row holder's eleven views from its inflated layout and routes taps on the
 * report flag to the holder's reportAbusePressed. The flag view is found once and used both as the
 * field value, after a type check, and as the click source. Unbind clears every field, then
 * removes the flag's click listener and drops the kept view. That step needs the separate
 * reference because the holder's field is already nulled by then. Calling unbind twice throws.
 */
package com.telvovel.mobileapp.catalog.product.review.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;
import com.app.telvovel.views.SvgImageView;

public class ProductPageReviewsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductPageReviewsAdapter.ItemViewHolder target;

  /**
   * Kept only so unbind can detach the click listener after the holder's own field has been
   * nulled.
   */
  private View reportFlagView;

  public ProductPageReviewsAdapter$ItemViewHolder_ViewBinding(
      final ProductPageReviewsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mReviewDescription = Utils.findRequiredViewAsType(source, R.id.reviewer_text, "field 'mReviewDescription'", TextView.class);
    target.mReviewTitle = Utils.findRequiredViewAsType(source, R.id.review_title, "field 'mReviewTitle'", TextView.class);
    target.mReviewType = Utils.findRequiredViewAsType(source, R.id.review_type, "field 'mReviewType'", TextView.class);
    target.mReviewerInfo = Utils.findRequiredViewAsType(source, R.id.reviewer_info, "field 'mReviewerInfo'", TextView.class);
    target.mHelpfulDiff = Utils.findRequiredViewAsType(source, R.id.helpful_label, "field 'mHelpfulDiff'", TextView.class);
    target.mStarRating = Utils.findRequiredViewAsType(source, R.id.star_rating, "field 'mStarRating'", StarRating.class);
    target.mFlagThumbsHolder = Utils.findRequiredView(source, R.id.flag_thumbs, "field 'mFlagThumbsHolder'");
    // The description names both the field and the method, so a missing view's error message
    // covers both uses.
    View view = Utils.findRequiredView(source, R.id.report_flag, "field 'mReportFlag' and method 'reportAbusePressed'");
    target.mReportFlag = Utils.castView(view, R.id.report_flag, "field 'mReportFlag'", SvgImageView.class);
    reportFlagView = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until the
    // current click has been handled, which keeps a fast double tap from reporting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportAbusePressed(p0);
      }
    });
    target.mThumbsUp = Utils.findRequiredViewAsType(source, R.id.thumb_up, "field 'mThumbsUp'", TextView.class);
    target.mThumbsDown = Utils.findRequiredViewAsType(source, R.id.thumb_down, "field 'mThumbsDown'", TextView.class);
    target.mExpertsReview = Utils.findRequiredViewAsType(source, R.id.tv_product_page_expert_review, "field 'mExpertsReview'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductPageReviewsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReviewDescription = null;
    target.mReviewTitle = null;
    target.mReviewType = null;
    target.mReviewerInfo = null;
    target.mHelpfulDiff = null;
    target.mStarRating = null;
    target.mFlagThumbsHolder = null;
    target.mReportFlag = null;
    target.mThumbsUp = null;
    target.mThumbsDown = null;
    target.mExpertsReview = null;

    // Detaching the listener stops the anonymous class from keeping the holder reachable through
    // the view.
    reportFlagView.setOnClickListener(null);
    reportFlagView = null;
  }
}
