/*
 * Binds the product name and reason spinner of a plain row holder to views under a row and clears
 * them in unbind. A missing id throws at bind time, and a second unbind throws.
 */
package com.telvovel.mobileapp.account.orders.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.dropdown.ReasonsSpinnerView;

public class OrderCancellationReasonsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OrderCancellationReasonsAdapter.ItemViewHolder target;

  public OrderCancellationReasonsAdapter$ItemViewHolder_ViewBinding(OrderCancellationReasonsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mProductName = Utils.findRequiredViewAsType(source, R.id.cancel_order_reasons_product_name, "field 'mProductName'", TextView.class);
    target.mReasonsSpinnerView = Utils.findRequiredViewAsType(source, R.id.reasons_spinner_view, "field 'mReasonsSpinnerView'", ReasonsSpinnerView.class);
  }

  @Override
  public void unbind() {
    OrderCancellationReasonsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind call hit the guard above.
    this.target = null;

    target.mProductName = null;
    target.mReasonsSpinnerView = null;
  }
}
