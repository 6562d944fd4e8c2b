/*
 * Binds the view fields of a bundle row holder to views under a row and later clears them through
 * ButterKnife's Unbinder contract. The constructor resolves each id with a required lookup, so a
 * missing view or a view of the wrong class fails at bind time, not later during setup. unbind
 * releases every reference and may succeed only once per binding.
 */
package com.telvovel.mobileapp.account.orders.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.dropdown.ReasonsSpinnerView;

public class OrderCancellationReasonsAdapter$BundleItemViewHolder_ViewBinding implements Unbinder {
  private OrderCancellationReasonsAdapter.BundleItemViewHolder target;

  public OrderCancellationReasonsAdapter$BundleItemViewHolder_ViewBinding(OrderCancellationReasonsAdapter.BundleItemViewHolder target, View source) {
    this.target = target;

    target.mProductName = Utils.findRequiredViewAsType(source, R.id.cancel_order_reasons_product_name, "field 'mProductName'", TextView.class);
    target.mBundle1Name = Utils.findRequiredViewAsType(source, R.id.cancel_order_reasons_bundle1_name, "field 'mBundle1Name'", TextView.class);
    target.mBundle2Name = Utils.findRequiredViewAsType(source, R.id.cancel_order_reasons_bundle2_name, "field 'mBundle2Name'", TextView.class);
    target.mReasonsSpinnerView = Utils.findRequiredViewAsType(source, R.id.reasons_spinner_view, "field 'mReasonsSpinnerView'", ReasonsSpinnerView.class);
    // The two strip views are only toggled for visibility, so they are bound as plain View with no
    // class check.
    target.mBundle2HorizontalStrip = Utils.findRequiredView(source, R.id.bundle2_horizontal_strip, "field 'mBundle2HorizontalStrip'");
    target.mBundle1ToBundle2VerticalStrip = Utils.findRequiredView(source, R.id.bundle1_to_bundle2_vertical_strip, "field 'mBundle1ToBundle2VerticalStrip'");
  }

  @Override
  public void unbind() {
    OrderCancellationReasonsAdapter.BundleItemViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductName = null;
    target.mBundle1Name = null;
    target.mBundle2Name = null;
    target.mReasonsSpinnerView = null;
    target.mBundle2HorizontalStrip = null;
    target.mBundle1ToBundle2VerticalStrip = null;
  }
}
