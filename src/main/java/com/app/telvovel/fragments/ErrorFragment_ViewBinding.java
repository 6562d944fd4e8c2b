/*
 * Looks up ErrorFragment's views by id in the inflated hierarchy after the parent binding has
 * bound its own, and nulls them on unbind before the parent clears its part. Four views are
 * optional and stay null when the layout lacks them, which is why ErrorFragment null-checks the
 * scroll view and the deals list. The recently viewed list is required, so a layout without it
 * throws here.
 */
package com.app.telvovel.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.RecentlyViewedProductsView;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class ErrorFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private ErrorFragment target;

  public ErrorFragment_ViewBinding(ErrorFragment target, View source) {
    super(target, source);

    this.target = target;

    target.additionalTextView = Utils.findOptionalViewAsType(source, R.id.additional_text, "field 'additionalTextView'", TextView.class);
    target.bottomView = Utils.findOptionalViewAsType(source, R.id.footerView, "field 'bottomView'", FooterView.class);
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.error_fragment_content_container, "field 'scrollView'", NestedScrollView.class);
    target.mFeaturedDealsRecycleView = Utils.findOptionalViewAsType(source, R.id.featured_deals_recycle_view, "field 'mFeaturedDealsRecycleView'", RecyclerView.class);
    target.mRecentlyViewedProducts = Utils.findRequiredViewAsType(source, R.id.recently_viewed_products, "field 'mRecentlyViewedProducts'", RecentlyViewedProductsView.class);
  }

  @Override
  public void unbind() {
    ErrorFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.additionalTextView = null;
    target.bottomView = null;
    target.scrollView = null;
    target.mFeaturedDealsRecycleView = null;
    target.mRecentlyViewedProducts = null;

    super.unbind();
  }
}
