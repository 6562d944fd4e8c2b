/*
 * Inflates the checkout button panel into this frame, binds its views with ButterKnife and
 * forwards button taps to an OnButtonsListener. setShoppingCart is the main entry point: it
 * derives PayPal and Google Pay availability from the cart, shows or hides the explanation and
 * savings views, and then enables the whole panel only for a non-empty cart. That enabled state
 * gates the checkout and PayPal taps, while the Google Pay tap relies on the button's own enabled
 * setting.
 */
package com.telvovel.mobileapp.cart.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;
import com.app.telvovel.views.buttons.DividedButtonWithImage;
import com.mellanix.mobile.shared.internal.appgooglepay.view.GooglePayButton;
import com.mellanix.mobile.shared.internal.ext.StringExtKt;
import com.telvovel.mobileapp.internal.dialog.InfoDialogKtBuilder;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.legacy.models.product.Discount;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

public class CheckoutButtonsView extends FrameLayout {

    @BindView(R.id.db_checkout)
    DividedButtonWithImage checkoutBtn;

    @BindView(R.id.saving_total)
    TextView mSavingTotal;

    @BindView(R.id.saving_question)
    SvgImageView mSavingIcon;

    @BindView(R.id.iv_paypal)
    ImageView mPayPalButton;

    @BindView(R.id.iv_paypal_credit)
    ImageView mPayPalCreditButton;

    @BindView(R.id.google_pay_button)
    GooglePayButton mGooglePayButton;

    @BindView(R.id.text_why_payment_is_not_available)
    TextView mTextWhyPaymentIsNotAvailable;

    @BindView(R.id.or_use_third_party)
    TextView mUseThirdParty;

    /**
     * Null until setListener is called; each click handler checks it, so taps before then do
     * nothing.
     */
    private OnButtonsListener mListener;

    public CheckoutButtonsView(Context context) {
        super(context);

        init();
    }

    public CheckoutButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The checkout button mirrors the panel's enabled state through its activated state, so
        // its look follows setEnabled.
        checkoutBtn.setActivated(enabled);
    }

    private void init() {
        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes
        // this frame's child; binding must come after, since the @BindView fields stay unset until
        // then.
        View buttonsView = LayoutInflater.from(getContext()).inflate(R.layout.layout_checkout_button_view, this, false);
        addView(buttonsView);

        ButterKnife.bind(this, buttonsView);
    }

    public void setShoppingCart(ShoppingCart shoppingCart) {
        // Both wallets need a cart that is not checkout-restricted and whose grand total is not
        // already covered, plus that payment method's own availability flag.
        boolean isPayPalVisible =
                !shoppingCart.isCheckoutRestricted() && shoppingCart.isPaypalAvailable() && !shoppingCart.isGrandTotalCovered();
        boolean isGooglePayVisible =
                !shoppingCart.isCheckoutRestricted() && shoppingCart.isGooglePayAvailable() && !shoppingCart.isGrandTotalCovered();

        // When unavailable, PayPal stays visible but is faded to half opacity and disabled.
        if (isPayPalVisible) {
            mPayPalButton.setAlpha(1.0F);
            mPayPalButton.setEnabled(true);
        } else {
            mPayPalButton.setAlpha(0.5F);
            mPayPalButton.setEnabled(false);
        }

        mGooglePayButton.setEnabledButton(isGooglePayVisible);

        // A null reason means no explanation is needed, and the text view is then cleared and
        // hidden.
        String notAvailableReason =
                StringExtKt.getWhyPaymentIsNotAvailableText(getContext(), shoppingCart.isGrandTotalCovered(), isPayPalVisible,
                        isGooglePayVisible, mGooglePayButton.isEnabledInConfig());

        if (notAvailableReason != null) {
            mTextWhyPaymentIsNotAvailable.setVisibility(VISIBLE);
            mTextWhyPaymentIsNotAvailable.setText(notAvailableReason);
        } else {
            mTextWhyPaymentIsNotAvailable.setText("");
            mTextWhyPaymentIsNotAvailable.setVisibility(GONE);
        }
        if (mSavingTotal != null) {
            mSavingTotal.setVisibility(shoppingCart.hasDiscount() ? VISIBLE : GONE);
        }

        if (mSavingIcon != null) {
            mSavingIcon.setVisibility(shoppingCart.hasDiscount() ? VISIBLE : GONE);
        }

        if (shoppingCart.hasDiscount()) {
            setTotalSavings(shoppingCart.getDiscount());
        }

        // Runs last so that the enabled state, which gates the checkout and PayPal taps, reflects
        // whether the cart has items.
        setEnabled(!shoppingCart.isEmpty());
    }

    private void setTotalSavings(Discount savings) {
        if (mSavingTotal == null) {
            return;
        }

        // The savings text is the 'you save' label, a space and the formatted value-and-percent
        // string; only that second part is passed to SpanUtil to be coloured green and made bold.
        String percentPrice = getContext().getString(R.string.shopping_cart_you_save_numbers,
                PriceFormattersKt.toPrice(savings.getValue()), savings.getPercent());
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.shopping_cart_you_save) + " " + percentPrice);

        SpanUtil.colorize(spannableString, percentPrice, ContextCompat.getColor(getContext(), R.color.green));
        SpanUtil.setTextStyle(spannableString, percentPrice, Typeface.BOLD);

        mSavingTotal.setText(spannableString);
    }

    public void showPayPalCredit(boolean show) {
        if (show) {
            mPayPalCreditButton.setVisibility(View.VISIBLE);
        } else {
            mPayPalCreditButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.saving_question)
    @Optional
    void onSavingsClick() {
        // The host context must be an AppCompatActivity, because the dialog is shown through its
        // support fragment manager.
        new InfoDialogKtBuilder().message(getContext().getString(R.string.how_calculate_shipping))
                .build()
                .show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "InfoDialogKt");
    }

    @OnClick(R.id.db_checkout)
    void onCheckoutClicked() {
        if (isEnabled() && mListener != null) {
            mListener.onCheckout();
        }
    }

    @OnClick(R.id.iv_paypal)
    void onPayPalClicked() {
        if (isEnabled() && mListener != null) {
            mListener.onPayPal();
        }
    }

    @OnClick(R.id.iv_paypal_credit)
    void onPayPalCreditClicked() {
        if (isEnabled() && mListener != null) {
            mListener.onPayPalCredit();
        }
    }

    @OnClick(R.id.google_pay_button)
    void onGooglePayClicked() {
        // This handler does not check isEnabled; setShoppingCart controls the Google Pay button
        // through setEnabledButton instead.
        if (mListener != null) {
            mListener.onGooglePay();
        }
    }

    public void setListener(OnButtonsListener listener) {
        mListener = listener;
    }

    public interface OnButtonsListener {
        void onCheckout();

        void onPayPal();

        void onPayPalCredit();

        void onGooglePay();
    }
}
