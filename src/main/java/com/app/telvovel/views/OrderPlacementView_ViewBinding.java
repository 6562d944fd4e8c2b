/*
 * Looks up six child views of an order placement view by resource ID, stores them in its fields,
 * and clears them again on unbind. The constructor does every lookup at once. Unbind may run only
 * once per binding.
 */
package com.app.telvovel.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.mellanix.mobile.shared.internal.appgooglepay.view.GooglePayButton;

/**
 * Holds the target between binding and unbinding. A null target marks this binding as already
 * released.
 */
public class OrderPlacementView_ViewBinding implements Unbinder {
  private OrderPlacementView target;

  public OrderPlacementView_ViewBinding(OrderPlacementView target) {
    // Uses the target view itself as the root in which the IDs are searched.
    this(target, target);
  }

  public OrderPlacementView_ViewBinding(OrderPlacementView target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing under source or the view found is not of the given
    // class. The quoted field name goes into that error message.
    target.mPlaceButton = Utils.findRequiredViewAsType(source, R.id.pb_place_order, "field 'mPlaceButton'", PrimaryButton.class);
    target.mPayPal = Utils.findRequiredViewAsType(source, R.id.iv_paypal, "field 'mPayPal'", ImageView.class);
    target.mPayPalCredit = Utils.findRequiredViewAsType(source, R.id.iv_paypal_credit, "field 'mPayPalCredit'", ImageView.class);
    target.mGooglePay = Utils.findRequiredViewAsType(source, R.id.google_pay, "field 'mGooglePay'", GooglePayButton.class);
    target.mAlternativeMethods = Utils.findRequiredViewAsType(source, R.id.or_use_third_party, "field 'mAlternativeMethods'", TextView.class);
    target.mTextWhyPaymentIsNotAvailable = Utils.findRequiredViewAsType(source, R.id.text_why_payment_is_not_available, "field 'mTextWhyPaymentIsNotAvailable'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPlacementView target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind hits the check
    // above.
    this.target = null;

    target.mPlaceButton = null;
    target.mPayPal = null;
    target.mPayPalCredit = null;
    target.mGooglePay = null;
    target.mAlternativeMethods = null;
    target.mTextWhyPaymentIsNotAvailable = null;
  }
}
