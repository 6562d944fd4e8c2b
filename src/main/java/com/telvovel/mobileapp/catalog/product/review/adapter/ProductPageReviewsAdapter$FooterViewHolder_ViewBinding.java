/*
 * Binds the review list footer holder's three views from its inflated row through ButterKnife's
 * Utils, and releases them again in unbind. Each lookup throws if the id is missing from the
 * source view, or if the view has the wrong type, so a bad layout fails when the holder is built.
 */
package com.telvovel.mobileapp.catalog.product.review.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class ProductPageReviewsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private ProductPageReviewsAdapter.FooterViewHolder target;

  public ProductPageReviewsAdapter$FooterViewHolder_ViewBinding(
      ProductPageReviewsAdapter.FooterViewHolder target, View source) {
    this.target = target;

    target.mWriteReviewHolder = Utils.findRequiredView(source, R.id.write_review_holder, "field 'mWriteReviewHolder'");
    target.mViewAllHolder = Utils.findRequiredView(source, R.id.view_all_holder, "field 'mViewAllHolder'");
    target.mViewAllFooter = Utils.findRequiredViewAsType(source, R.id.view_all_footer, "field 'mViewAllFooter'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductPageReviewsAdapter.FooterViewHolder target = this.target;
    // Clearing target first makes the null check a one-shot guard, so a second unbind call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWriteReviewHolder = null;
    target.mViewAllHolder = null;
    target.mViewAllFooter = null;
  }
}
