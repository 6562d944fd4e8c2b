/*
 * Checkout footer that inflates its layout, binds its child views with ButterKnife and shows the
 * cart summary that setData receives. setData fills the item count, grand total, savings, PayPal
 * and Google Pay availability, the explanation of unavailable payments and the cashback line. It
 * then calls setPlaceOrderButtonText, which picks the button label and hides the alternative
 * payment options when PayPal or Google Pay is already the chosen method. setPlaceOrderButtonText
 * records that choice in isGooglePayPayment, and showPayPalCredit reads it. Callers attach click
 * handlers through the on* methods. setData needs the context to be an OpProgressActivity, and the
 * dialogs need a ProgressActivity.
 */
package com.telvovel.mobileapp.checkout.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.mellanix.mobile.shared.internal.appgooglepay.view.GooglePayButton;
import com.mellanix.mobile.shared.internal.ext.StringExtKt;
import com.telvovel.mobileapp.cart.views.ForgivingMovementMethod;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.mobileapp.internal.utils.OpPriceFormattersKt;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.activity.ProgressActivity;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

public class PlaceOrderView extends FrameLayout {

    /**
     * Only this exact text, ignoring case, hides the savings row; any other format, such as
     * "$0.00", is shown as is.
     */
    private static final String SAVE_ZERO = "$0.00 (0%)";
    private Unbinder mUnbinder;

    @BindView(R.id.pb_place_order)
    PrimaryButton mPlaceOrderButton;
    @BindView(R.id.tv_save_amount)
    TextView mSaveAmount;
    @BindView(R.id.tv_grand_total_price)
    TextView mGrandTotalPrice;
    @BindView(R.id.tv_grand_total_label)
    TextView mGrandTotalLabel;
    @BindView(R.id.ll_you_save_container)
    LinearLayout mYouSaveContainer;
    @BindView(R.id.tv_cashback)
    TextView mCashback;
    @BindView(R.id.or_use_third_party)
    TextView mOrText;
    @BindView(R.id.iv_paypal)
    View mPayPal;
    @BindView(R.id.iv_paypal_credit)
    View mPayPalCredit;
    @BindView(R.id.google_pay_button)
    GooglePayButton mGooglePay;
    @BindView(R.id.text_why_payment_is_not_available)
    TextView mTextWhyPaymentIsNotAvailable;

    private OnLoginRegisterListener mLoginRegisterListener;

    /**
     * Set by setPlaceOrderButtonText and read by showPayPalCredit, so the last call to the former
     * controls the latter.
     */
    private boolean isGooglePayPayment = false;

    public PlaceOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        isGooglePayPayment = false;
    }

    public PlaceOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with no parent, then added as this FrameLayout's child.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_place_order_view, null);
        addView(view);
        unbind();
        // Fills the @BindView fields and wires the question icon click; the Unbinder is kept so
        // onDetachedFromWindow can release them.
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this the bound view fields are null, so the setters rely on being called while the
        // view is bound.
        unbind();
    }

    @OnClick(R.id.iv_question)
    void onQuestionClicked() {
        // The cast throws ClassCastException if the hosting context is not a ProgressActivity.
        new InfoDialog().show(((ProgressActivity) getContext()).getSupportFragmentManager(), InfoDialog.TAG, getContext().getString(R.string.how_calculate_shipping));
    }

    public void setData(ShoppingCart shoppingCart, OrderSummaryItem grandTotalItem, String totalSaved) {
        boolean isPayPalPayment = shoppingCart.isPaymentMethodBraintreePayPal();
        boolean isGooglePay = shoppingCart.isPaymentMethodBraintreeGooglePay();
        int itemsCount = shoppingCart.getItemsCount();
        // The plural resource picks the item wording from itemsCount, and the result is inserted
        // into the grand total label.
        String grandOrderCount = getContext().getString(R.string.grand_order_count, getContext().getResources().getQuantityString(R.plurals.count_items, itemsCount, itemsCount));
        mGrandTotalLabel.setText(grandOrderCount);
        String price = OpPriceFormattersKt.getPrice(grandTotalItem);
        mGrandTotalPrice.setText(price);
        // An empty cart (itemsCount 0) leaves the button not activated.
        mPlaceOrderButton.setActivated(itemsCount > 0);

        // A null totalSaved does not match, so the savings row is shown with null text.
        if (SAVE_ZERO.equalsIgnoreCase(totalSaved)) {
            mYouSaveContainer.setVisibility(View.GONE);
        } else {
            mSaveAmount.setText(totalSaved);
            mYouSaveContainer.setVisibility(View.VISIBLE);
        }

        // PayPal is dimmed to half opacity and disabled, and PayPal Credit is hidden, when
        // checkout is restricted or PayPal is unavailable.
        if (shoppingCart.isCheckoutRestricted() || !shoppingCart.isPaypalAvailable()) {
            mPayPal.setAlpha(0.5f);
            mPayPal.setEnabled(false);
            mPayPalCredit.setVisibility(View.GONE);
        } else {
            mPayPal.setAlpha(1f);
            mPayPal.setEnabled(true);
            mPayPalCredit.setVisibility(View.VISIBLE);
        }

        mGooglePay.setEnabledButton(!shoppingCart.isCheckoutRestricted() && shoppingCart.isGooglePayAvailable());
        final String whyNotAvailablePayment = StringExtKt.getWhyPaymentIsNotAvailableText(
                getContext(),
                shoppingCart.isGrandTotalCovered(),
                shoppingCart.isPaypalAvailable(),
                shoppingCart.isGooglePayAvailable(),
                mGooglePay.isEnabledInConfig());
        // The helper returns null when there is nothing to explain, and the message view is then
        // cleared and hidden.
        if (whyNotAvailablePayment != null) {
            mTextWhyPaymentIsNotAvailable.setVisibility(VISIBLE);
            mTextWhyPaymentIsNotAvailable.setText(whyNotAvailablePayment);
        } else {
            mTextWhyPaymentIsNotAvailable.setText("");
            mTextWhyPaymentIsNotAvailable.setVisibility(GONE);
        }

        // This runs after the visibility settings above, so if a payment method is already chosen,
        // its hiding of PayPal, PayPal Credit and Google Pay overrides them.
        setPlaceOrderButtonText(isPayPalPayment, isGooglePay);

        // The cast throws ClassCastException unless the context is an OpProgressActivity.
        OpProgressActivity activity = (OpProgressActivity) getContext();
        boolean isLoggedIn = activity.isCustomerLoggedIn();
        final String totalCashback = PriceFormattersKt.getCashback(shoppingCart, getContext());

        // An empty cashback string hides the cashback line entirely.
        if (!totalCashback.isEmpty()) {
            int textResId = R.string.login_or_register_to_get;
            if (isLoggedIn) {
                textResId = R.string.earn_n_after_items_ship;
            }
            String cashbackText = activity.getString(textResId, totalCashback);
            final SpannableString spannableString = new SpannableString(cashbackText);
            // The cashback amount is found inside the formatted text and made green and bold.
            SpanUtil.colorize(spannableString, totalCashback, ContextCompat.getColor(activity, R.color.green));
            SpanUtil.setTextStyle(spannableString, totalCashback, Typeface.BOLD);

            if (!isLoggedIn) {
                // The literal words "Login" and "Register" are made clickable only for guests. The
                // listener is read at click time, so it may be set after setData.
                SpanUtil.setClickableSpan(spannableString, "Login", getContext(), () -> {
                    if (mLoginRegisterListener != null) {
                        mLoginRegisterListener.login();
                    }
                });
                SpanUtil.setClickableSpan(spannableString, "Register", getContext(), () -> {
                    if (mLoginRegisterListener != null) {
                        mLoginRegisterListener.register();
                    }
                });
            }

            // Needed so the TextView passes taps on to the ClickableSpans.
            mCashback.setMovementMethod(new ForgivingMovementMethod());
            // The last character of the text is drawn as the blue question icon and made
            // clickable. For text of length 40, both spans cover [39, 40).
            spannableString.setSpan(new ImageSpan(getContext(), R.drawable.question_icon_blue, ImageSpan.ALIGN_BOTTOM), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Opens a dialog that explains the promo credits, with the cashback amount
                    // inserted.
                    new InfoDialog().show(
                            ((ProgressActivity) getContext()).getSupportFragmentManager(),
                            InfoDialog.TAG,
                            DeprecationManager.fromHtml(getContext().getString(R.string.order_now_and_get_promo_credits)),
                            DeprecationManager.fromHtml(getContext().getString(R.string.op_bucks_tooltip, totalCashback)));
                }
            }, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            mCashback.setText(spannableString);
            mCashback.setVisibility(VISIBLE);
        } else {
            mCashback.setVisibility(GONE);
        }
    }

    /**
     * Each on* method replaces any earlier listener on its view.
     */
    public void onPayPal(OnClickListener callback) {
        mPayPal.setOnClickListener(callback);
    }

    public void onPayPalCredit(OnClickListener callback) {
        mPayPalCredit.setOnClickListener(callback);
    }

    public void onGooglePay(OnClickListener callback) {
        mGooglePay.setOnClickListener(callback);
    }

    public void onSubmit(OnClickListener callback) {
        mPlaceOrderButton.setOnClickListener(callback);
    }

    /**
     * Reflects the visibility last set by setPlaceOrderButtonText.
     */
    public boolean isGooglePayVisible() {
        return mGooglePay.getVisibility() == View.VISIBLE;
    }

    public void setPlaceOrderButtonText(boolean isPayPalPayment, boolean isGooglePayPayment) {
        // PayPal takes precedence, so if both flags are true the PayPal label is used.
        int text = isPayPalPayment
                ? R.string.place_your_order_using_paypal
                : (isGooglePayPayment ? R.string.place_your_order_using_google_pay : R.string.place_your_order);
        SpannableString spannableString = new SpannableString(getContext().getString(text));

        this.isGooglePayPayment = isGooglePayPayment;
        // With no method chosen, the Or text, Google Pay and PayPal are shown, but PayPal Credit
        // is left as setData or showPayPalCredit set it.
        if (!isPayPalPayment && !isGooglePayPayment) {
            mOrText.setVisibility(View.VISIBLE);
            mGooglePay.setVisibility(View.VISIBLE);
            mPayPal.setVisibility(View.VISIBLE);
        } else {
            final String suffixText = getContext().getString(isPayPalPayment ? R.string.using_paypal : R.string.using_google_pay);
            // The suffix from the using_* resource is recoloured and shrunk to 70% so that the
            // main label stands out.
            SpanUtil.colorize(spannableString, suffixText, ContextCompat.getColor(getContext(), R.color.default_text_color));
            SpanUtil.setRelativeSize(spannableString, suffixText, 0.7f);
            mOrText.setVisibility(View.GONE);
            mGooglePay.setVisibility(View.GONE);
            mPayPal.setVisibility(View.GONE);
            mPayPalCredit.setVisibility(View.GONE);
        }

        mPlaceOrderButton.setText(spannableString);
    }

    public void setPlaceOrderEnabled(boolean enabled) {
        mPlaceOrderButton.setEnabled(enabled);
    }

    public void showPayPalCredit(boolean showPayPalCredit) {
        // PayPal Credit appears only when requested and the current payment is not Google Pay.
        mPayPalCredit.setVisibility(showPayPalCredit && !isGooglePayPayment ? View.VISIBLE : View.GONE);
    }

    private void unbind() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Clearing the reference stops a second unbind, for example after detach, from reaching a
        // binding that throws when it is cleared twice.
        mUnbinder = null;
    }

    public void setLoginRegisterListener(OnLoginRegisterListener loginRegisterListener) {
        this.mLoginRegisterListener = loginRegisterListener;
    }

    /**
     * Receives taps on the Login and Register words in the cashback line.
     */
    public interface OnLoginRegisterListener {
        void login();

        void register();
    }
}
