/*
 * Connects a CheckoutButtonsView to the views inside a source view. Each view is looked up by id,
 * stored in a field of the target, and most get debounced click listeners that forward to the
 * target's handler methods. Required lookups throw when an id is absent, so the source must
 * already hold the full layout when the constructor runs. unbind reverses this once: it nulls the
 * target's fields and detaches each listener. The saving-question view is optional, so it is bound
 * and cleared only when present.
 */
package com.telvovel.mobileapp.cart.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;
import com.app.telvovel.views.buttons.DividedButtonWithImage;
import com.mellanix.mobile.shared.internal.appgooglepay.view.GooglePayButton;

public class CheckoutButtonsView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private CheckoutButtonsView target;

  /**
   * Kept only so unbind can detach the listener from the same view it was attached to.
   */
  private View checkoutView;

  private View payPalView;

  private View payPalCreditView;

  private View googlePayView;

  /**
   * Stays null when the layout has no saving_question view, which is why unbind checks it before
   * detaching.
   */
  private View savingQuestionView;

  @UiThread
  public CheckoutButtonsView_ViewBinding(CheckoutButtonsView target) {
    // Uses the target itself as the root to search, for when the view's own hierarchy already
    // contains the buttons.
    this(target, target);
  }

  @UiThread
  public CheckoutButtonsView_ViewBinding(final CheckoutButtonsView target, View source) {
    this.target = target;

    View view;
    // Required lookup: when the id is missing it throws with this description, so a layout without
    // the checkout button fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.db_checkout, "field 'checkoutBtn' and method 'onCheckoutClicked'");
    target.checkoutBtn = Utils.castView(view, R.id.db_checkout, "field 'checkoutBtn'", DividedButtonWithImage.class);
    checkoutView = view;
    // The debouncing listener ignores repeat clicks that arrive before the one in progress is
    // reset, which guards against a double tap calling onCheckoutClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paypal, "field 'mPayPalButton' and method 'onPayPalClicked'");
    target.mPayPalButton = Utils.castView(view, R.id.iv_paypal, "field 'mPayPalButton'", ImageView.class);
    payPalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayPalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_paypal_credit, "field 'mPayPalCreditButton' and method 'onPayPalCreditClicked'");
    target.mPayPalCreditButton = Utils.castView(view, R.id.iv_paypal_credit, "field 'mPayPalCreditButton'", ImageView.class);
    payPalCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayPalCreditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_pay_button, "field 'mGooglePayButton' and method 'onGooglePayClicked'");
    target.mGooglePayButton = Utils.castView(view, R.id.google_pay_button, "field 'mGooglePayButton'", GooglePayButton.class);
    googlePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGooglePayClicked();
      }
    });
    target.mUseThirdParty = Utils.findRequiredViewAsType(source, R.id.or_use_third_party, "field 'mUseThirdParty'", TextView.class);
    // Optional lookup: leaves mSavingTotal null instead of throwing when the layout has no
    // saving_total view.
    target.mSavingTotal = Utils.findOptionalViewAsType(source, R.id.saving_total, "field 'mSavingTotal'", TextView.class);
    // Plain findViewById so that a missing saving_question gives null; casting null with
    // Class.cast yields null, so mSavingIcon ends up null too.
    view = source.findViewById(R.id.saving_question);
    target.mSavingIcon = Utils.castView(view, R.id.saving_question, "field 'mSavingIcon'", SvgImageView.class);
    // Attaches the listener only when the view exists, matching the null check in unbind.
    if (view != null) {
      savingQuestionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSavingsClick();
        }
      });
    }
    target.mTextWhyPaymentIsNotAvailable = Utils.findRequiredViewAsType(source, R.id.text_why_payment_is_not_available, "field 'mTextWhyPaymentIsNotAvailable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutButtonsView target = this.target;
    // After the first call target is null, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the views be released even if the target object
    // outlives them.
    target.checkoutBtn = null;
    target.mPayPalButton = null;
    target.mPayPalCreditButton = null;
    target.mGooglePayButton = null;
    target.mUseThirdParty = null;
    target.mSavingTotal = null;
    target.mSavingIcon = null;
    target.mTextWhyPaymentIsNotAvailable = null;

    // Each anonymous listener captures the target, so detaching them stops the views from keeping
    // the target reachable.
    checkoutView.setOnClickListener(null);
    checkoutView = null;
    payPalView.setOnClickListener(null);
    payPalView = null;
    payPalCreditView.setOnClickListener(null);
    payPalCreditView = null;
    googlePayView.setOnClickListener(null);
    googlePayView = null;
    // Mirrors the optional binding of saving_question in the constructor.
    if (savingQuestionView != null) {
      savingQuestionView.setOnClickListener(null);
      savingQuestionView = null;
    }
  }
}
