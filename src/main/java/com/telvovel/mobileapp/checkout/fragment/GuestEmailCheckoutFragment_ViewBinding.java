/*
 * Binds the guest email checkout layout's views to the fragment's fields and sends their clicks to
 * its handler methods. The constructor first lets the superclass binding handle inherited views,
 * then looks up each view by id and keeps the clickable ones so unbind can detach their listeners.
 * Unbind clears every field it set, removes the listeners and then calls the superclass unbind.
 */
package com.telvovel.mobileapp.checkout.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.appgooglepay.view.GooglePayButton;
import com.telvovel.mobileapp.checkout.internal.fragment.CheckoutFragment_ViewBinding;
import com.telvovel.mobileapp.internal.view.form.email.EmailTextField;

public class GuestEmailCheckoutFragment_ViewBinding extends CheckoutFragment_ViewBinding {
  /**
   * Non-null while bound. Unbind sets it to null, which makes a second unbind call throw.
   */
  private GuestEmailCheckoutFragment target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View view7f090463;

  private View view7f090464;

  private View view7f0903b0;

  private View view7f0903e2;

  private View view7f090468;

  public GuestEmailCheckoutFragment_ViewBinding(final GuestEmailCheckoutFragment target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.tf_email, "field 'mEmail'", EmailTextField.class);
    target.m3rdPartyPaymentMethodLabel = Utils.findRequiredViewAsType(source, R.id.or_use_third_party, "field 'm3rdPartyPaymentMethodLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_paypal, "field 'mPayPal' and method 'payPalClicked'");
    target.mPayPal = Utils.castView(view, R.id.iv_paypal, "field 'mPayPal'", ImageView.class);
    view7f090463 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not start two
    // payment flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payPalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paypal_credit, "field 'mPayPalCredit' and method 'payPalCreditClicked'");
    target.mPayPalCredit = Utils.castView(view, R.id.iv_paypal_credit, "field 'mPayPalCredit'", ImageView.class);
    view7f090464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payPalCreditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_pay_button, "field 'mGooglePay' and method 'googlePayClicked'");
    target.mGooglePay = Utils.castView(view, R.id.google_pay_button, "field 'mGooglePay'", GooglePayButton.class);
    view7f0903b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googlePayClicked();
      }
    });
    // These two containers use a plain findViewById, so they are null when the layout has no view
    // with that id, and no error is raised.
    target.mPayPalContainer = source.findViewById(R.id.guest_email_paypal_container);
    target.mDividerContainer = source.findViewById(R.id.guest_email_divider_container);
    target.mTextWhyPaymentIsNotAvailable = Utils.findRequiredViewAsType(source, R.id.text_why_payment_is_not_available, "field 'mTextWhyPaymentIsNotAvailable'", TextView.class);
    // The next button and the help icon are bound only for their clicks and set no field.
    view = Utils.findRequiredView(source, R.id.ib_next, "method 'nextClicked'");
    view7f0903e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question, "method 'onQuestionClicked'");
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GuestEmailCheckoutFragment target = this.target;
    // A second unbind fails fast rather than clearing fields that may belong to a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmail = null;
    target.m3rdPartyPaymentMethodLabel = null;
    target.mPayPal = null;
    target.mPayPalCredit = null;
    target.mGooglePay = null;
    target.mPayPalContainer = null;
    target.mDividerContainer = null;
    target.mTextWhyPaymentIsNotAvailable = null;

    // Listeners are removed so the views no longer call back into the fragment after unbinding.
    view7f090463.setOnClickListener(null);
    view7f090463 = null;
    view7f090464.setOnClickListener(null);
    view7f090464 = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f090468.setOnClickListener(null);
    view7f090468 = null;

    // The superclass unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
