/*
 * Runs the guest checkout step where the shopper either enters an email to continue with a card or
 * leaves through PayPal, PayPal Credit or Google Pay. Button states and the explanation for
 * unavailable payments are read from the view model on each start. The email path asks the view
 * model whether the address belongs to an existing customer and then sends the shopper to review,
 * payment or shipping. The wallet paths start their payment activities and hand each returned
 * nonce to the view model, which then moves on to review.
 */
package com.telvovel.mobileapp.checkout.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.braintreepayments.api.PayPalAccountNonce;
import com.mellanix.mobile.shared.internal.appgooglepay.activity.GooglePayActivity;
import com.mellanix.mobile.shared.internal.appgooglepay.view.GooglePayButton;
import com.mellanix.mobile.shared.internal.ext.StringExtKt;
import com.mellanix.mobile.shared.internal.paypal.activity.PayPalActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvovel.mobileapp.checkout.internal.fragment.CheckoutFragment;
import com.telvovel.mobileapp.checkout.viewmodel.CheckoutViewModel;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.mobileapp.internal.view.form.email.EmailTextField;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem;
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.utility.SpanUtil;

import javax.inject.Inject;

import kotlin.Unit;

public class GuestEmailCheckoutFragment extends CheckoutFragment {

    @Inject
    AuthorizationManager mAuthorizationManager;

    @Inject
    OpAnalyticsRepository mAnalyticsRepository;

    @Inject
    OpConfigurationRepository mConfigurationRepository;

    @BindView(R.id.tf_email)
    EmailTextField mEmail;

    @BindView(R.id.or_use_third_party)
    TextView m3rdPartyPaymentMethodLabel;

    @BindView(R.id.iv_paypal)
    ImageView mPayPal;

    @BindView(R.id.iv_paypal_credit)
    ImageView mPayPalCredit;

    @BindView(R.id.google_pay_button)
    GooglePayButton mGooglePay;

    @BindView(R.id.guest_email_paypal_container)
    View mPayPalContainer;

    @BindView(R.id.guest_email_divider_container)
    View mDividerContainer;

    @BindView(R.id.text_why_payment_is_not_available)
    TextView mTextWhyPaymentIsNotAvailable;

    /**
     * True from view creation until the first setupViews call, so the email field is prefilled
     * from the view model once per view.
     */
    private boolean mEmailNeedsSetup;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting the flag here, next to the layout, means a recreated view is prefilled again
        // even if the fragment instance survived.
        setContentView(R.layout.fragment_checkout_guest_email_layout);
        mEmailNeedsSetup = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Views are set up again on every start, so the button states and availability message
        // follow the view model each time the screen comes back; the email is prefilled only on
        // the first start after the views are created, so a later start, e.g. on return from
        // another app, keeps what the user has typed.
        setupViews();
        setupViewModel();
    }

    private void setupViews() {
        if (mEmailNeedsSetup) {
            mEmailNeedsSetup = false;
            mEmail.setText(getViewModel().getEmail());
        }
        // IME_ACTION_DONE acts like the next button, so the keyboard's done key runs the same
        // validation and routing. Any other action returns false so the default handling still
        // applies.
        mEmail.setOnEditorActionListener((view, actionId, event) -> {
            switch (actionId) {
                default:
                    return false;
                case EditorInfo.IME_ACTION_DONE:
                    nextClicked();
                    return true;
            }
        });
        // A disabled PayPal image is dimmed to half alpha and stops taking clicks. Google Pay
        // passes the flag to its own button instead.
        boolean isPayPalEnabled = getViewModel().isPayPalAvailable();
        boolean isGooglePayAvailable = getViewModel().isGooglePayAvailable();
        if (isPayPalEnabled) {
            mPayPal.setAlpha(1f);
            mPayPal.setEnabled(true);
        } else {
            mPayPal.setAlpha(0.5f);
            mPayPal.setEnabled(false);
        }
        mGooglePay.setEnabledButton(isGooglePayAvailable);
        // The helper gets whether the cart total is already covered, the two wallet flags and
        // whether Google Pay is enabled in config. A null cart counts as not covered. A null
        // result means nothing needs explaining, so the text is cleared and the view removed from
        // layout.
        String availabilityMessage = StringExtKt.getWhyPaymentIsNotAvailableText(requireContext(),
                getViewModel().getShoppingCart() != null && getViewModel().getShoppingCart().isGrandTotalCovered(), isPayPalEnabled, isGooglePayAvailable, mGooglePay.isEnabledInConfig());
        if (availabilityMessage != null) {
            mTextWhyPaymentIsNotAvailable.setVisibility(View.VISIBLE);
            mTextWhyPaymentIsNotAvailable.setText(availabilityMessage);
        } else {
            mTextWhyPaymentIsNotAvailable.setText("");
            mTextWhyPaymentIsNotAvailable.setVisibility(View.GONE);
        }
        // The step indicator is optional; when it exists it marks this screen as step 1, and
        // electronic orders are flagged so the steps shown can differ.
        if (mStepsView != null) {
            boolean electronicOrder = getViewModel().getShoppingCart() != null && getViewModel().getShoppingCart().isElectronicOrder();
            mStepsView.setElectronicOrder(electronicOrder);
            mStepsView.goToStep(1);
        }
    }

    /**
     * The observer is tied to the view lifecycle owner, so it stops when the view is destroyed.
     * True shows the PayPal Credit image and false removes it from layout.
     */
    private void setupViewModel() {
        ((CheckoutViewModel) getViewModel()).onPayPalCredit().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                mPayPalCredit.setVisibility(View.VISIBLE);
            } else {
                mPayPalCredit.setVisibility(View.GONE);
            }
        });
        // The cart is reloaded on every start, after the observer is in place.
        getViewModel().reloadCart();
    }

    @OnClick(R.id.iv_paypal)
    void payPalClicked() {
        startBraintreePayPal(false);
    }

    @OnClick(R.id.google_pay_button)
    void googlePayClicked() {
        getGooglePayNonceAndGoToCheckoutReview();
    }

    @OnClick(R.id.iv_paypal_credit)
    void payPalCreditClicked() {
        startBraintreePayPal(true);
    }

    /**
     * An invalid email stops here. Otherwise the activity intent records card payment, the
     * keyboard is closed and focus cleared before the async lookup.
     */
    @OnClick(R.id.ib_next)
    void nextClicked() {
        if (!mEmail.validate()) { return; }
        requireActivity().getIntent().putExtra("com.telvovel.mobileapp.checkout.activity.EXTRA_PAYMENT_METHOD", PaymentMethod.CREDITCARD.value());
        getKeyboardManager().hideKeyboard();
        mEmail.clearFocus();
        // The address is trimmed so that surrounding spaces do not affect the customer lookup or
        // the email stored for the guest.
        String email = mEmail.getString().trim();
        ((CheckoutViewModel) getViewModel()).checkIfCustomerAlready(email, isCustomerAlready -> {
            if (isCustomerAlready) {
                mAuthorizationManager.hasAccount(email, getProgressActivity(), hasAccount -> {
                    if (!hasAccount) {
                        guestShipping(email);
                    } else {
                        ((CheckoutViewModel) getViewModel()).reloadCart();
                        checkoutReview();
                    }
                });
            } else {
                guestShipping(email);
            }
        });
    }

    @OnClick(R.id.iv_question)
    void onQuestionClicked() {
        // The explanation text gets a link span on the privacy policy phrase, opened through the
        // progress activity, and is shown in an info dialog.
        String message = getString(R.string.email_use_desc);
        SpannableString ss = new SpannableString(message);
        SpanUtil.urlSpan(ss, getString(R.string.privacy_policy), "https://www.store.example/privacypolicy.html",
                         getProgressActivity());
        new InfoDialog().show(getFragmentManager(), InfoDialog.TAG, getString(R.string.add_info), ss);
    }

    //region Google Pay
    private void getGooglePayNonceAndGoToCheckoutReview() {
        // The payment method extra is written before the null check, so it is set even when no
        // Google Pay flow starts because the grand total is null.
        OrderSummaryItem grandTotal = getViewModel().getShoppingCart().getSummary().getGrandTotal();
        requireActivity().getIntent().putExtra("com.telvovel.mobileapp.checkout.activity.EXTRA_PAYMENT_METHOD", PaymentMethod.GOOGLE_PAY.value());
        if (grandTotal != null) {
            // The grand total's value is the amount charged. On success the nonce goes to the view
            // model, which fills in the user's details and then moves to review. The middle
            // callback does nothing. An error hides the loading indicator and shows the message.
            GooglePayActivity.Companion.startPayment(requireActivity(), grandTotal.getValue(), false,
                    paymentNonce -> {
                        ((CheckoutViewModel) getViewModel()).useGooglePayNonceToFillUserInfo(paymentNonce, () -> transit(new ReviewCheckoutFragment()));
                        return null;
                    }, () -> null, s -> {
                        getLoadingDelegate().showLoading(false);
                        showError(s);
                        return null;
                    });
        }
    }
    //endregion

    //region Guest

    private void guestShipping(String email) {
        // The email is stored before the transition so the next guest screen can read it from the
        // shared view model. Electronic orders skip shipping and go straight to payment.
        getViewModel().setEmail(email);
        if (getViewModel().getShoppingCart().isElectronicOrder()) {
            transit(new GuestPaymentCheckoutFragment());
        } else {
            transit(new GuestShippingCheckoutFragment());
        }
    }

    //endregion

    //region PayPal

    private void startBraintreePayPal(boolean isPayPalCredit) {
        // One flow serves both buttons, and the flag selects PayPal Credit. The grand total comes
        // from the view model, a success passes the nonce on and a failure shows the error text.
        PayPalActivity.Companion.startPayment(requireActivity(), isPayPalCredit, getViewModel().getGrandTotalAmount(), payPalAccountNonce -> {
            setOnPayPalSuccess(payPalAccountNonce);
            return Unit.INSTANCE;
        }, s -> {
            showError(s);
            return Unit.INSTANCE;
        });
    }

    private void setOnPayPalSuccess(PayPalAccountNonce payPalAccountNonce) {
        // The view model records the PayPal nonce with the grand total and calls
        // transitToCheckoutReview once that is done. Analytics are sent at the same time and do
        // not wait for that step.
        getViewModel().setPaymentMethodBraintreePayPal(payPalAccountNonce, getViewModel().getGrandTotalAmount(),
                                                       () -> transitToCheckoutReview());
        // With GA4 on, the view model logs the payment and the begin-checkout event. Otherwise a
        // classic analytics event and a Firebase begin-checkout event are sent, both labelled as
        // guest PayPal.
        if (getViewModel().isGA4Enabled()) {
            getViewModel().logPayment(PaymentMethod.BT_PAYPAL);
            getViewModel().logBeginCheckout();
        } else {
            mAnalyticsRepository.sendGoogleAnalyticsEvent("Checkout", "tapped", "Guest Paypal");
            // getContext is null once the fragment is detached, which can happen before the PayPal
            // result arrives, so the Firebase event is skipped then.
            if (getContext() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("checkout_option", "Guest Paypal");
                FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
            }
        }
    }

    //endregion

}
