/*
 * A ButterKnife binding that looks up the add-new-payment TextView in the holder's view, assigns
 * it to mAddNewPayment, and clears that field again on unbind.
 */
package com.telvovel.mobileapp.account.payment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class PaymentMethodListAdapter$NewPaymentViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodListAdapter.NewPaymentViewHolder target;

  public PaymentMethodListAdapter$NewPaymentViewHolder_ViewBinding(
      PaymentMethodListAdapter.NewPaymentViewHolder target, View source) {
    this.target = target;

    // This fails if the id is missing or the view is not a TextView; the quoted text names the
    // field in that error message.
    target.mAddNewPayment = Utils.findRequiredViewAsType(source, R.id.tv_add_new_payment, "field 'mAddNewPayment'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodListAdapter.NewPaymentViewHolder target = this.target;
    // target is set to null on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddNewPayment = null;
  }
}
