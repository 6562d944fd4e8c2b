/*
 * Binds the review list header holder's star widget and two text views from its inflated row
 * through ButterKnife's Utils, and nulls them again in unbind. A second unbind throws because the
 * target reference is cleared on the first call.
 */
package com.telvovel.mobileapp.catalog.product.review.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.StarRating;

public class ProductPageReviewsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ProductPageReviewsAdapter.HeaderViewHolder target;

  public ProductPageReviewsAdapter$HeaderViewHolder_ViewBinding(
      ProductPageReviewsAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or is not of the given class, so
    // binding fails when the holder is created rather than at first use.
    target.mStarRatingHeader = Utils.findRequiredViewAsType(source, R.id.star_rating_header, "field 'mStarRatingHeader'", StarRating.class);
    target.mRatingCountHeader = Utils.findRequiredViewAsType(source, R.id.count_header, "field 'mRatingCountHeader'", TextView.class);
    target.mReviewsCount = Utils.findRequiredViewAsType(source, R.id.reviews_count, "field 'mReviewsCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductPageReviewsAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStarRatingHeader = null;
    target.mRatingCountHeader = null;
    target.mReviewsCount = null;
  }
}
