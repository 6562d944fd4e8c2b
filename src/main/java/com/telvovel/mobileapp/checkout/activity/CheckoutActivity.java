/*
 * Hosts the checkout screen: it places a guest-email, review or confirmation fragment in one
 * container, driven by the view model's cart, order and customer streams. onStart subscribes
 * first, may launch Google Pay, then applies the payment method from the intent before wiring the
 * buttons and picking the first fragment. Intent extras are cleared or reset once used, so a later
 * onStart does not repeat the Google Pay launch, the payment-method change or the begin-checkout
 * event. mIsOrderConfirmation is set once an order arrives; after that cart updates are ignored
 * and back goes home.
 */
package com.telvovel.mobileapp.checkout.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.appgooglepay.activity.GooglePayActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvovel.mobileapp.checkout.fragment.CheckoutConfirmationFragment;
import com.telvovel.mobileapp.checkout.fragment.GuestEmailCheckoutFragment;
import com.telvovel.mobileapp.checkout.fragment.ReviewCheckoutFragment;
import com.telvovel.mobileapp.checkout.viewmodel.CheckoutViewModel;
import com.telvovel.mobileapp.checkout.viewmodel.CheckoutViewModelFactory;
import com.telvovel.mobileapp.internal.activity.OpViewModelActivity;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem;
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.legacy.models.checkout.Order;

import java.util.Objects;

import rx.functions.Action0;

public class CheckoutActivity extends OpViewModelActivity<CheckoutViewModelFactory, CheckoutViewModel> {
    /**
     * Intent extra holding a Bundle; if present, a begin-checkout analytics event is logged once
     * when the first non-empty cart arrives.
     */
    public static final String EXTRA_OPENED_FROM = "com.telvovel.mobileapp.checkout.activity.EXTRA_OPENED_FROM";
    /**
     * Intent extra holding a payment-method string compared against PaymentMethod values in
     * setupPaymentMethodOnCheckout.
     */
    public static final String EXTRA_PAYMENT_METHOD = "com.telvovel.mobileapp.checkout.activity.EXTRA_PAYMENT_METHOD";
    /**
     * Boolean intent extra; when true and a cart is loaded, the Google Pay sheet is opened on
     * start.
     */
    public static final String EXTRA_OPEN_GOOGLE_PAY = "com.telvovel.mobileapp.checkout.activity.EXTRA_OPEN_GOOGLE_PAY";

    @BindView(R.id.fl_checkout_activity_container)
    ViewGroup mFragmentContainer;

    @BindView(R.id.tv_back)
    TextView mBack;
    @BindView(R.id.tv_help)
    TextView mWantHelp;

    /**
     * Set only by orderConfirmation; it makes setupCart a no-op and turns back into a jump to
     * home.
     */
    private boolean mIsOrderConfirmation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs first because the later steps read the view model that this sets up.
        setupViewModel();
        openGooglePayWindowIfRequired();
        // Views and the first fragment are set up only after the payment method is applied, which
        // may finish later through the view-model callback.
        setupPaymentMethodOnCheckout(() -> {
            setupViews();
            setupFragments();
        });
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_checkout_layout;
    }

    @Override
    protected Class<CheckoutViewModel> getViewModelClass() {
        return CheckoutViewModel.class;
    }

    /**
     * Calls completed exactly once in every branch, either directly or through the view model once
     * the method is changed; an unknown or missing extra just calls it.
     */
    private void setupPaymentMethodOnCheckout(Action0 completed) {
        String paymentMethod = getIntent().getStringExtra(CheckoutActivity.EXTRA_PAYMENT_METHOD);
        if (Objects.equals(paymentMethod, PaymentMethod.GOOGLE_PAY.value())) {
            if (!getViewModel().isPaymentMethodGooglePay()) {
                getViewModel().setPaymentMethodGooglePay(completed);
            } else {
                completed.call();
            }
        } else if (Objects.equals(paymentMethod, PaymentMethod.CREDITCARD.value())) {
            if (!getViewModel().isPaymentMethodCreditCard() || !getViewModel().isPaymentMethodGiftCertificate()) {
                getViewModel().setPaymentMethodCreditCard(completed);
            } else {
                completed.call();
            }
        } else {
            completed.call();
        }

        // Removed right after dispatch, not after completion, so only the first onStart acts on
        // the extra.
        getIntent().removeExtra(CheckoutActivity.EXTRA_PAYMENT_METHOD);
    }

    private void openGooglePayWindowIfRequired() {
        if (getIntent().getBooleanExtra(CheckoutActivity.EXTRA_OPEN_GOOGLE_PAY, false)
                && getViewModel().getShoppingCart() != null) {

            // Cleared before the launch, so a later onStart cannot open the sheet again even if
            // the grand total turns out to be null.
            getIntent().putExtra(CheckoutActivity.EXTRA_OPEN_GOOGLE_PAY, false);
            OrderSummaryItem grandTotal = getViewModel().getShoppingCart().getSummary().getGrandTotal();
            if (grandTotal != null) {
                GooglePayActivity.Companion.startPayment(this, grandTotal.getValue(), false,
                        paymentNonce -> {
                            ((CheckoutViewModel) getViewModel()).useGooglePayNonceToFillUserInfo(paymentNonce, () -> {
                                ReviewCheckoutFragment reviewCheckoutFragment = new ReviewCheckoutFragment();
                                if ((getSupportFragmentManager().findFragmentByTag(reviewCheckoutFragment.getClass().getSimpleName())) == null)
                                    addFragment(R.id.fl_checkout_activity_container, reviewCheckoutFragment, reviewCheckoutFragment.getClass().getSimpleName(), false);
                            });
                            // Each callback returns null because the listener type requires a
                            // return value.
                            return null;
                        }, () -> {
                            // Cancelling the sheet behaves like back, which leaves checkout unless
                            // the order is already confirmed.
                            onBackPressed();
                            return null;
                        }, s -> {
                            // An error string hides the loading indicator before showing the
                            // message.
                            showLoading(false);
                            showError(s);
                            return null;
                        });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After confirmation the earlier checkout steps are not shown again; back goes to home
        // instead.
        if (mIsOrderConfirmation) {
            getNavigation().home();
            return;
        }
        super.onBackPressed();
    }

    private void setupViewModel() {
        setupViewModel(this);
        // A new order switches to confirmation, and each cart emission refreshes the visible step.
        subscribe(getViewModel().order(), this::orderConfirmation);
        subscribe(getViewModel().shoppingCart(), this::setupCart);
        subscribe(onCustomer(), customer -> {
            // A non-null customer means the user is logged in, so the guest steps on the back
            // stack are popped.
            if (customer != null) {
                // user has logged in
                for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    // clean the stack from guest user
                    getSupportFragmentManager().popBackStack();
                }
            }
        });
    }

    private void setupCart(ShoppingCart shoppingCart) {
        // Null carts and carts after confirmation are ignored.
        if (shoppingCart != null && !mIsOrderConfirmation) {
            if (shoppingCart.isEmpty()) {
                // An empty cart closes checkout and opens the cart screen instead.
                finish();
                getNavigation().shoppingCart(null);
                return;
            }

            // The extra is removed after logging, so later cart updates do not log begin-checkout
            // again.
            if (getIntent().getBundleExtra(CheckoutActivity.EXTRA_OPENED_FROM) != null) {
                if (getViewModel().isGA4Enabled()) {
                    getViewModel().logBeginCheckoutAnalytics(getIntent().getBundleExtra(CheckoutActivity.EXTRA_OPENED_FROM));
                } else {
                    FirebaseAnalytics.getInstance(CheckoutActivity.this)
                            .logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, new Bundle());
                }
                getIntent().removeExtra(CheckoutActivity.EXTRA_OPENED_FROM);
            }
            showFragment();
        }
    }

    /**
     * Logging comes first and the flag is set last; the flag then stops further cart emissions
     * from adding checkout fragments over the confirmation.
     */
    private void orderConfirmation(Order order) {

        logFirebaseEcommercePurchase(order);
        replaceFragment(R.id.fl_checkout_activity_container, new CheckoutConfirmationFragment(), "CheckoutConfirmationFragment", false);
        mIsOrderConfirmation = true;
        return;
    }

    private void logFirebaseEcommercePurchase(Order order) {
        // The view model records which order numbers were logged, so a repeated emission of the
        // same order logs nothing.
        if (getViewModel().isOrderLoggedToFirebase(order.getOrderNumber())) return;

        // These events are sent only when GA4 is off.
        if (!getViewModel().isGA4Enabled()) {
            Bundle bundle = new Bundle();
            if ((getViewModel().getShoppingCart() != null) &&
                    (getViewModel().getShoppingCart().getAppliedCoupon() != null)) {
                bundle.putString("coupon", getViewModel().getShoppingCart().getAppliedCoupon().getCode());
            }

            // Currency is fixed to USD whatever the order holds.
            bundle.putString("currency", "USD");

            if (order.getTotal() != null) {
                bundle.putFloat("value", Float.valueOf(order.getTotal()));
            }

            // Tax is added only when positive; shipping and method are always sent, as strings.
            if (order.getTaxTotal() > 0) {
                bundle.putString("tax", String.valueOf(order.getTaxTotal()));
            }
            bundle.putString("shipping", String.valueOf(order.getShippingTotal()));
            bundle.putString("method", String.valueOf(order.getShippingMethod()));
            bundle.putString("transaction_id", order.getOrderNumber());

            // The same bundle is sent under two event names.
            FirebaseAnalytics.getInstance(this)
                    .logEvent("ecommerce_purchase", bundle);

            FirebaseAnalytics.getInstance(this)
                    .logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
        }
    }

    private void setupViews() {
        mBack.setOnClickListener(v -> onBackPressed());
        mWantHelp.setOnClickListener(v -> provideHelp());
    }

    private void provideHelp() {
        getNavigation().wantHelp();
    }

    private void setupFragments() {
        // A non-empty container means a fragment is already shown, so nothing is added.
        if (mFragmentContainer.getChildCount() > 0) return;
        // If the cart is not loaded yet, setupCart shows the fragment when it arrives.
        if (getViewModel().getShoppingCart() != null) {
            showFragment();
        }
    }

    private void showFragment() {
        Fragment f = pickFragment();
        // Fragments are tagged by class simple name, so a second fragment of the same class is
        // never added.
        if ((getSupportFragmentManager().findFragmentByTag(f.getClass().getSimpleName())) != null) return;
        addFragment(R.id.fl_checkout_activity_container, f, f.getClass().getSimpleName(), false);
    }

    private Fragment pickFragment() {
        // Logged-in users and PayPal payments skip the guest email step, e.g. a guest paying by
        // card gets GuestEmailCheckoutFragment.
        return isCustomerLoggedIn() || getViewModel().isPaymentMethodPayPal() ? new ReviewCheckoutFragment() : new GuestEmailCheckoutFragment();
    }
}
