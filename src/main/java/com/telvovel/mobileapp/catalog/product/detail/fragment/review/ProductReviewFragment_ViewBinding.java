/*
 * Looks up ProductReviewFragment's views in the inflated layout, assigns them to its fields, and
 * clears those fields on unbind. Inherited fields are handled by the OpProgressFragment binding,
 * which runs first on bind and last on unbind.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.review;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.recycleview.VerticalRecycleView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ProductReviewFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null so that a second unbind can be detected.
   */
  private ProductReviewFragment target;

  public ProductReviewFragment_ViewBinding(ProductReviewFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is what appears in that error.
    target.mWriteReviewFooter = Utils.findRequiredViewAsType(source, R.id.tv_write_a_review, "field 'mWriteReviewFooter'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.cl_no_review_container, "field 'mContainer'", ConstraintLayout.class);
    target.mTvBeFirstToAsk = Utils.findRequiredViewAsType(source, R.id.tv_be_first_to_ask, "field 'mTvBeFirstToAsk'", TextView.class);
    target.mViewAll = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'mViewAll'", TextView.class);
    target.mReviewsList = Utils.findRequiredViewAsType(source, R.id.rv_reviews_list, "field 'mReviewsList'", VerticalRecycleView.class);
    // Looked up without a cast, so any view type is accepted for this id.
    target.mTitleContainer = Utils.findRequiredView(source, R.id.cl_title_container, "field 'mTitleContainer'");
  }

  @Override
  public void unbind() {
    ProductReviewFragment target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWriteReviewFooter = null;
    target.mContainer = null;
    target.mTvBeFirstToAsk = null;
    target.mViewAll = null;
    target.mReviewsList = null;
    target.mTitleContainer = null;

    // The parent's bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
