/*
 * Binds PlaceOrderView's annotated fields and its question-icon click. The constructor looks up
 * each view by id under the source view, stores it in the target's package-visible field, and
 * sends taps on iv_question to onQuestionClicked through a debouncing listener. Each lookup is a
 * required one, so a layout missing any id makes construction throw, with the given field
 * description in the message. unbind nulls every field and removes the click listener, and a
 * second unbind throws.
 */
package com.telvovel.mobileapp.checkout.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.mellanix.mobile.shared.internal.appgooglepay.view.GooglePayButton;

public class PlaceOrderView_ViewBinding implements Unbinder {
    private PlaceOrderView target;

    private View questionView;

    public PlaceOrderView_ViewBinding(PlaceOrderView target) {
        // Uses the target itself as the root to search, matching ButterKnife.bind(this) in
        // PlaceOrderView.
        this(target, target);
    }

    public PlaceOrderView_ViewBinding(final PlaceOrderView target, View source) {
        this.target = target;

        target.mGrandTotalLabel = Utils.findRequiredViewAsType(source, R.id.tv_grand_total_label, "field 'mGrandTotalLabel'", TextView.class);
        target.mGrandTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_grand_total_price, "field 'mGrandTotalPrice'", TextView.class);
        target.mSaveAmount = Utils.findRequiredViewAsType(source, R.id.tv_save_amount, "field 'mSaveAmount'", TextView.class);
        target.mYouSaveContainer = Utils.findRequiredViewAsType(source, R.id.ll_you_save_container, "field 'mYouSaveContainer'", LinearLayout.class);
        target.mCashback = Utils.findRequiredViewAsType(source, R.id.tv_cashback, "field 'mCashback'", TextView.class);
        target.mOrText = Utils.findRequiredViewAsType(source, R.id.or_use_third_party, "field 'mOrText'", TextView.class);
        target.mPlaceOrderButton = Utils.findRequiredViewAsType(source, R.id.pb_place_order, "field 'mPlaceOrderButton'", PrimaryButton.class);
        // The PayPal views are looked up as plain View with no cast, so any view type in the
        // layout is accepted.
        target.mPayPalCredit = Utils.findRequiredView(source, R.id.iv_paypal_credit, "field 'mPayPalCredit'");
        target.mPayPal = Utils.findRequiredView(source, R.id.iv_paypal, "field 'mPayPal'");
        target.mGooglePay = Utils.findRequiredViewAsType(source, R.id.google_pay_button, "field 'mGooglePay'", GooglePayButton.class);
        target.mTextWhyPaymentIsNotAvailable = Utils.findRequiredViewAsType(source, R.id.text_why_payment_is_not_available, "field 'mTextWhyPaymentIsNotAvailable'", TextView.class);

        questionView = Utils.findRequiredView(source, R.id.iv_question, "method 'onQuestionClicked'");
        // The debouncing listener ignores further clicks that arrive right after one has been
        // handled.
        questionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuestionClicked();
            }
        });

    }

    @Override
    public void unbind() {
        PlaceOrderView target = this.target;
        // The target is cleared before the fields, so any later unbind fails with
        // IllegalStateException instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGrandTotalLabel = null;
        target.mGrandTotalPrice = null;
        target.mSaveAmount = null;
        target.mYouSaveContainer = null;
        target.mCashback = null;
        target.mOrText = null;
        target.mPlaceOrderButton = null;
        target.mPayPalCredit = null;
        target.mPayPal = null;
        target.mGooglePay = null;
        target.mTextWhyPaymentIsNotAvailable = null;

        // Removing the listener drops the click view's reference to the target.
        questionView.setOnClickListener(null);
        questionView = null;
    }
}
