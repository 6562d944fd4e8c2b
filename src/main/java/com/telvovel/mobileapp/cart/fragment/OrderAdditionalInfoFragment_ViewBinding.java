/*
 * Binds views from an OrderAdditionalInfoFragment's layout to its fields with ButterKnife. The
 * constructor lets OpProgressFragment_ViewBinding bind first, then looks up five more views by ID
 * in source. unbind clears those five fields and the stored target before the parent clears its
 * own.
 */
package com.telvovel.mobileapp.cart.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.mobileapp.cart.views.CheckoutButtonsView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_ViewBinding;

public class OrderAdditionalInfoFragment_ViewBinding extends OpProgressFragment_ViewBinding {
  private OrderAdditionalInfoFragment target;

  public OrderAdditionalInfoFragment_ViewBinding(OrderAdditionalInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if source has no view with that ID or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.mSubtotalDetails = Utils.findRequiredViewAsType(source, R.id.tv_grand_total_details, "field 'mSubtotalDetails'", TextView.class);
    target.mGrandTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_grand_total_title, "field 'mGrandTotalTitle'", TextView.class);
    target.mCheckoutButtonsView = Utils.findRequiredViewAsType(source, R.id.cb_checkout_button_view, "field 'mCheckoutButtonsView'", CheckoutButtonsView.class);
    target.orderSummaryView = Utils.findRequiredViewAsType(source, R.id.order_summary_view, "field 'orderSummaryView'", RecyclerView.class);
    target.mCashback = Utils.findRequiredViewAsType(source, R.id.tv_cashback, "field 'mCashback'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdditionalInfoFragment target = this.target;
    // The target is nulled just below, so a second unbind call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubtotalDetails = null;
    target.mGrandTotalTitle = null;
    target.mCheckoutButtonsView = null;
    target.orderSummaryView = null;
    target.mCashback = null;

    super.unbind();
  }
}
