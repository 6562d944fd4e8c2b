/*
 * The checkout footer, holding the place-order button and the third-party payment buttons.
 * setThirdPartyPaymentAvailability enables PayPal and Google Pay based on the cart and shows a
 * reason text when payment is limited. setPlaceOrderButtonText then labels the main button and
 * shows or hides the alternatives. It also stores isGooglePayPayment, which gates
 * showPayPalCredit, so it should run before that method.
 */
package com.app.telvovel.views;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.mellanix.mobile.shared.internal.appgooglepay.view.GooglePayButton;
import com.mellanix.mobile.shared.internal.ext.StringExtKt;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.utility.SpanUtil;

public class OrderPlacementView extends FrameLayout {

    @BindView(R.id.pb_place_order) PrimaryButton mPlaceButton;
    @BindView(R.id.or_use_third_party) TextView mAlternativeMethods;
    @BindView(R.id.google_pay) GooglePayButton mGooglePay;
    @BindView(R.id.iv_paypal) ImageView mPayPal;
    @BindView(R.id.iv_paypal_credit) ImageView mPayPalCredit;
    @BindView(R.id.text_why_payment_is_not_available) TextView mTextWhyPaymentIsNotAvailable;
    private boolean isGooglePayPayment=false;


    public OrderPlacementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout takes its parameters from this frame but is not attached during inflation; it
        // is added once, explicitly.
        addView(LayoutInflater.from(context).inflate(R.layout.order_placement_layout, this, false));
        ButterKnife.bind(this);
    }
    public void onPayPal(View.OnClickListener listener) {
        mPayPal.setOnClickListener(listener);
    }
    public void onPayPalCredit(View.OnClickListener listener) {
        mPayPalCredit.setOnClickListener(listener);
    }
    public void onGooglePay(View.OnClickListener listener) {
        mGooglePay.setOnClickListener(listener);
    }
    public void onSubmit(View.OnClickListener listener) {
        mPlaceButton.setOnClickListener(listener);
    }
    public void setThirdPartyPaymentAvailability(ShoppingCart shoppingCart) {
        // PayPal needs an unrestricted checkout, PayPal availability, and a cart not already set
        // to pay with Braintree PayPal. Google Pay needs an unrestricted checkout and Google Pay
        // availability.
        boolean enablePayPalBtn = !shoppingCart.isCheckoutRestricted() && shoppingCart.isPaypalAvailable() && !shoppingCart.isPaymentMethodBraintreePayPal();
        boolean enableGooglePayBtn = !shoppingCart.isCheckoutRestricted() && shoppingCart.isGooglePayAvailable();

        if(enablePayPalBtn){
            mPayPal.setAlpha(1f);
            mPayPal.setEnabled(true);
        }else{
            // A disabled PayPal button stays on screen but is faded to half opacity.
            mPayPal.setAlpha(0.5f);
            mPayPal.setEnabled(false);
        }

        mGooglePay.setEnabledButton(enableGooglePayBtn);

        String textWhyPaymentIsNotAvailable = StringExtKt.
                getWhyPaymentIsNotAvailableText(getContext(), shoppingCart.isGrandTotalCovered(), enablePayPalBtn, enableGooglePayBtn, mGooglePay.isEnabledInConfig());
        // A null reason empties and hides the text. setPlaceOrderButtonText re-shows it only when
        // non-empty, so this method should run first.
        if (textWhyPaymentIsNotAvailable != null) {
            mTextWhyPaymentIsNotAvailable.setVisibility(VISIBLE);
            mTextWhyPaymentIsNotAvailable.setText(textWhyPaymentIsNotAvailable);
        } else {
            mTextWhyPaymentIsNotAvailable.setText("");
            mTextWhyPaymentIsNotAvailable.setVisibility(GONE);
        }

    }

    public boolean isGooglePayVisibleAndEnabled() {
        return mGooglePay.getVisibility() == VISIBLE && mGooglePay.isEnabled();
    }
    public void setPlaceOrderButtonText(boolean isPayPalPayment, boolean isGooglePayPayment) {
        // PayPal wins when both flags are true.
        final int resId = isPayPalPayment ? R.string.place_your_order_using_paypal : isGooglePayPayment ? R.string.place_your_order_using_google_pay :
            R.string.place_your_order;

        SpannableString spanString = new SpannableString(getContext().getString(resId));
        this.isGooglePayPayment=isGooglePayPayment;

        // A plain order shows the alternatives again, but PayPal credit is not restored here;
        // showPayPalCredit controls it.
        if (!isPayPalPayment && !isGooglePayPayment) {
            mAlternativeMethods.setVisibility(VISIBLE);
            mGooglePay.setVisibility(VISIBLE);
            mPayPal.setVisibility(VISIBLE);
            if (!mTextWhyPaymentIsNotAvailable.getText().toString().isEmpty()) {
                mTextWhyPaymentIsNotAvailable.setVisibility(VISIBLE);
            }
        } else {
            final String highlightText = getContext().getString(isPayPalPayment ? R.string.using_paypal : R.string.using_google_pay);
            // SpanUtil recolors the highlight phrase inside the label and draws it at 0.7 of the
            // text size.
            SpanUtil.colorize(spanString, highlightText, ContextCompat.getColor(getContext(), R.color.default_text_color));
            SpanUtil.setRelativeSize(spanString, highlightText, 0.7f);
            mAlternativeMethods.setVisibility(GONE);
            mGooglePay.setVisibility(GONE);
            mPayPal.setVisibility(GONE);
            mPayPalCredit.setVisibility(GONE);
            mTextWhyPaymentIsNotAvailable.setVisibility(GONE);
        }
        mPlaceButton.setText(spanString);
    }

    public void setPlaceOrderEnabled(boolean isEnabled) {
        mPlaceButton.setEnabled(isEnabled);
    }
    public void showPayPalCredit(boolean isShown) {
        // PayPal credit stays hidden during a Google Pay order even when requested; e.g. isShown
        // true with Google Pay chosen gives GONE.
        mPayPalCredit.setVisibility(isShown&&!isGooglePayPayment?VISIBLE:GONE);
    }


}
