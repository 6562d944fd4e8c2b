/*
 * Connects GuestPaymentCheckoutFragment to its layout through ButterKnife. The constructor finds
 * each view by id in source, assigns it to the fragment field, and attaches debouncing click
 * listeners that call the fragment's click methods. Views looked up through Utils.findRequiredView
 * are required, and the lookup fails when one is absent. The back-to-shipping button is looked up
 * with findViewById and wired only if the layout has it. The clickable views are kept in fields so
 * that unbind can detach their listeners; unbind also nulls every bound field and may be called
 * only once.
 */
package com.telvovel.mobileapp.checkout.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.IconifyButton;
import com.app.telvovel.views.buttons.OpRadioButton;
import com.mellanix.mobile.shared.internal.view.address.AddressView;
import com.mellanix.mobile.shared.internal.view.creditcard.CreditCardView;
import com.telvovel.mobileapp.checkout.internal.fragment.CheckoutFragment_ViewBinding;

public class GuestPaymentCheckoutFragment_ViewBinding extends CheckoutFragment_ViewBinding {
  private GuestPaymentCheckoutFragment target;

  /**
   * Kept only for unbind, which removes its click listener.
   */
  private View reviewView;

  private View sameContainerView;

  private View differentContainerView;

  private View backToShippingView;

  public GuestPaymentCheckoutFragment_ViewBinding(final GuestPaymentCheckoutFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.sv_content_container, "field 'mContent'", ScrollView.class);
    target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'mCardTitle'", TextView.class);
    target.mSame = Utils.findRequiredViewAsType(source, R.id.rb_same, "field 'mSame'", OpRadioButton.class);
    target.mDifferent = Utils.findRequiredViewAsType(source, R.id.rb_different, "field 'mDifferent'", OpRadioButton.class);
    target.mSameAsShipping = Utils.findRequiredViewAsType(source, R.id.tv_same_address, "field 'mSameAsShipping'", TextView.class);
    target.mBilling = Utils.findRequiredViewAsType(source, R.id.billing_address_view, "field 'mBilling'", AddressView.class);
    target.mDebitCardContainer = Utils.findRequiredView(source, R.id.ll_debit_card_message, "field 'mDebitCardContainer'");
    target.mDebitCardMessage = Utils.findRequiredViewAsType(source, R.id.tv_debit_card_message, "field 'mDebitCardMessage'", TextView.class);
    target.creditCardView = Utils.findRequiredViewAsType(source, R.id.creditCardView, "field 'creditCardView'", CreditCardView.class);
    // The review button is found once and serves both the mIbReview field and the reviewClicked
    // listener; castView checks that it is an IconifyButton.
    View view = Utils.findRequiredView(source, R.id.ib_review, "field 'mIbReview' and method 'reviewClicked'");
    target.mIbReview = Utils.castView(view, R.id.ib_review, "field 'mIbReview'", IconifyButton.class);
    reviewView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap does not run reviewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reviewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.same_container, "method 'sameAsShippingClicked'");
    sameContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sameAsShippingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.different_container, "method 'differentClicked'");
    differentContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.differentClicked();
      }
    });
    // findViewById returns null when the layout lacks this button, matching the @Optional on
    // backToShippingClicked; backToShippingView then stays null.
    view = source.findViewById(R.id.btn_back_to_shipping);
    if (view != null) {
      backToShippingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backToShippingClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    GuestPaymentCheckoutFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mCardTitle = null;
    target.mSame = null;
    target.mDifferent = null;
    target.mSameAsShipping = null;
    target.mBilling = null;
    target.mDebitCardContainer = null;
    target.mDebitCardMessage = null;
    target.creditCardView = null;
    target.mIbReview = null;

    reviewView.setOnClickListener(null);
    reviewView = null;
    sameContainerView.setOnClickListener(null);
    sameContainerView = null;
    differentContainerView.setOnClickListener(null);
    differentContainerView = null;
    // The optional button needs a null check because it may never have been bound.
    if (backToShippingView != null) {
      backToShippingView.setOnClickListener(null);
      backToShippingView = null;
    }

    // The base class clears its own bindings after this class's.
    super.unbind();
  }
}
