/*
 * Binds six views of NoProductsFragmentKt and attaches click handlers to the allCategories and
 * allDeals views. unbind nulls the views, detaches both listeners and then lets the base binding
 * clear its own part. It works only once.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.recycleview.WrappedRecyclerViewNoDivider;
import com.mellanix.mobile.shared.ui.product.list.view.NoSearchResultView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;
import com.telvovel.mobileapp.internal.view.HorizontalRecyclerViewWithTitle;

public final class NoProductsFragmentKt_ViewBinding extends OpProgressFragment_ViewBinding {
  private NoProductsFragmentKt target;

  /**
   * Kept only so unbind can remove the listener. The fragment has no field for this view.
   */
  private View allCategoriesView;

  private View allDealsView;

  public NoProductsFragmentKt_ViewBinding(final NoProductsFragmentKt target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout mismatch
    // fails at bind time.
    target.topCategoriesList = Utils.findRequiredViewAsType(source, R.id.topCategoriesList, "field 'topCategoriesList'", WrappedRecyclerViewNoDivider.class);
    target.dealsList = Utils.findRequiredViewAsType(source, R.id.dealsList, "field 'dealsList'", WrappedRecyclerViewNoDivider.class);
    target.recentlyViewedProducts = Utils.findRequiredViewAsType(source, R.id.recently_viewed_products, "field 'recentlyViewedProducts'", HorizontalRecyclerViewWithTitle.class);
    target.searchFeedbackDescription = Utils.findRequiredViewAsType(source, R.id.searchFeedbackDescription, "field 'searchFeedbackDescription'", TextView.class);
    target.noProductsView = Utils.findRequiredViewAsType(source, R.id.noProductsView, "field 'noProductsView'", NoSearchResultView.class);
    target.cantFindText = Utils.findRequiredViewAsType(source, R.id.cantFindText, "field 'cantFindText'", TextView.class);
    // The description "method 'allCategories'" appears in the error when the id is missing.
    view = Utils.findRequiredView(source, R.id.allCategories, "method 'allCategories'");
    allCategoriesView = view;
    // The debouncing listener drops a click that arrives too soon after another, then calls the
    // fragment's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allCategories();
      }
    });
    view = Utils.findRequiredView(source, R.id.allDeals, "method 'allDeals'");
    allDealsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allDeals();
      }
    });
  }

  @Override
  public void unbind() {
    NoProductsFragmentKt target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCategoriesList = null;
    target.dealsList = null;
    target.recentlyViewedProducts = null;
    target.searchFeedbackDescription = null;
    target.noProductsView = null;
    target.cantFindText = null;

    // Detaching the listeners releases the anonymous classes, which hold the target fragment.
    allCategoriesView.setOnClickListener(null);
    allCategoriesView = null;
    allDealsView.setOnClickListener(null);
    allDealsView = null;

    // Base bindings are cleared after this class's own.
    super.unbind();
  }
}
