/*
 * Drives the checkout review screen: it binds cart items, adjustments, delivery and payment
 * panels, order-summary rows and place-order buttons to the checkout view model, and turns taps
 * into dialogs, navigation or view-model calls. On each start it wires the views first, then
 * subscribes to view-model streams, then watches for identity-confirmation conflicts, and each
 * cart emission repaints the panels and the summary list. Placing an order runs a fixed chain:
 * identity check, restriction check, an optional Google Pay nonce fetch, field validation, an
 * optional ITAR certification prompt, then the view model's placeOrder. Phone and tablet layouts
 * bind different views, so optional views are null-checked before use.
 */
package com.telvovel.mobileapp.checkout.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.app.telvovel.views.OrderPlacementView;
import com.app.telvovel.views.SpecialInstructionsView;
import com.app.telvovel.views.messages.DialogMessage;
import com.mellanix.mobile.shared.core.model.account.address.Address;
import com.mellanix.mobile.shared.core.model.account.payment.PaymentNonce;
import com.mellanix.mobile.shared.internal.appgooglepay.activity.GooglePayActivity;
import com.mellanix.mobile.shared.internal.dialog.AddressAddEditDialog;
import com.mellanix.mobile.shared.internal.dialog.payment.PaymentDialog;
import com.mellanix.mobile.shared.internal.navigation.NextAction;
import com.mellanix.mobile.shared.internal.paypal.activity.PayPalActivity;
import com.mellanix.mobile.shared.internal.view.restriction.RestrictionsListView;
import com.mellanix.mobile.shared.ui.authorization.login.ConfirmIdentityDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvovel.mobileapp.cart.adapter.OrderSummaryTabletAdapter;
import com.telvovel.mobileapp.cart.dialog.ApplyGiftCertificateDialog;
import com.telvovel.mobileapp.cart.dialog.ApplyGiftCertificateDialogBuilder;
import com.telvovel.mobileapp.cart.model.OrderSummarySection;
import com.telvovel.mobileapp.cart.views.CartAdjustmentsView;
import com.telvovel.mobileapp.cart.views.CartItemsView;
import com.telvovel.mobileapp.cart.views.CouponMessageView;
import com.telvovel.mobileapp.cart.views.ItemChangesView;
import com.telvovel.mobileapp.cart.views.OrderSummaryView;
import com.telvovel.mobileapp.cart.views.TaxReliefView;
import com.telvovel.mobileapp.checkout.adapter.PaymentDeliveryViewAdapter;
import com.telvovel.mobileapp.checkout.dialog.CheckoutAddressBookDialog;
import com.telvovel.mobileapp.checkout.dialog.CheckoutApplyCouponDialog;
import com.telvovel.mobileapp.checkout.dialog.CheckoutCommentsDialog;
import com.telvovel.mobileapp.checkout.dialog.CheckoutPaymentMethodsDialog;
import com.telvovel.mobileapp.checkout.dialog.CheckoutShippingMethodsDialog;
import com.telvovel.mobileapp.checkout.dialog.CheckoutShippingMethodsDialogBuilder;
import com.telvovel.mobileapp.checkout.dialog.GuestCheckoutEmailDialog;
import com.telvovel.mobileapp.checkout.dialog.ItarCertificationAlertDialog;
import com.telvovel.mobileapp.checkout.dialog.ItarCertificationPlaceOrderAlertDialog;
import com.telvovel.mobileapp.checkout.dialog.ItarCertificationSkipAlertDialog;
import com.telvovel.mobileapp.checkout.internal.fragment.CheckoutFragment;
import com.telvovel.mobileapp.checkout.view.FirearmOwnersIdSuccessView;
import com.telvovel.mobileapp.checkout.view.FirearmOwnersIdWarningView;
import com.telvovel.mobileapp.checkout.view.ItarCertificationView;
import com.telvovel.mobileapp.checkout.view.PhoneDeliveryPaymentView;
import com.telvovel.mobileapp.checkout.view.PlaceOrderView;
import com.telvovel.mobileapp.checkout.view.TabletDeliveryPaymentView;
import com.telvovel.mobileapp.foid.dialog.FoidSuccessDialog;
import com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialogBuilder;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.internal.dialog.ConfirmationDialog;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.mobileapp.internal.utils.FragmentResultKt;
import com.telvovel.mobileapp.internal.utils.HydraConvertorsExtKt;
import com.telvovel.mobileapp.internal.utils.OpPriceFormattersKt;
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.delegate.SnackBarDelegate;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.decoration.DividerItemDecoration;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummary;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem;
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.checkout.Conflict;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observable;

/**
 * Review step of checkout, built on the shared CheckoutFragment base, which supplies the view
 * model, navigation, loading delegate, subscribe helper and pop used throughout.
 */
public class ReviewCheckoutFragment extends CheckoutFragment {
    public static final String TAG = "ReviewCheckoutFragment";

    /**
     * Injected before onStart runs; mPicturesManager is only handed to the cart items view,
     * mAuthorizationManager drives login and registration from the summary and place-order views,
     * and mConfigurationRepository supplies the tax relief feature flag.
     */
    @Inject
    PicturesManager mPicturesManager;
    @Inject AuthorizationManager mAuthorizationManager;
    @Inject OpConfigurationRepository mConfigurationRepository;

    @BindView(R.id.ci_cart_items) CartItemsView mItemsView;
    @BindView(R.id.ca_cart_adjustments_view) CartAdjustmentsView mAdjustmentsView;
    /**
     * Two placement views, top and bottom of the page, receive the same state and click handlers
     * in every loop that follows.
     */
    @BindViews({R.id.op_placement_top, R.id.op_placement_bottom}) List<OrderPlacementView> mPlacementViews;
    /**
     * Phone-only panel whose child indexes 0 to 3 line up with the adapter positions handled in
     * onSectionSelected and with the error targets in validate; null on layouts that lack it.
     */
    @BindView(R.id.v_payment_and_delivery) PhoneDeliveryPaymentView mPhoneDeliveryPaymentView;
    @BindView(R.id.v_place_order) PlaceOrderView mPlaceOrderView;
    @BindViews({R.id.cs_cart_summary_top, R.id.cs_cart_summary_bottom}) List<OrderSummaryView> mSummaryViews;
    @BindView(R.id.tv_payment_and_delivery_title) TextView mPaymentDeliveryViewTitle;
    @BindView(R.id.tf_text_field_form) TextFieldForm mFieldForm;
    @BindView(R.id.sv_fragment_content) ScrollView mContent;
    @BindView(R.id.coupon_message_view) CouponMessageView mCouponMessageView;
    @BindView(R.id.tv_items_in_cart) TextView mNumberOfItemsInCart;
    /**
     * Tablet counterpart of the phone delivery and payment panel; either one or both may be null
     * depending on the inflated layout.
     */
    @BindView(R.id.v_delivery_payment_info) TabletDeliveryPaymentView mTabletDeliveryPaymentView;
    /**
     * Present only on layouts with an order summary list; when it is null no adapter is created
     * and the summary rows from getList are never built.
     */
    @BindView(R.id.rv_order_summary) RecyclerView mOrderSummaryView;
    @BindView(R.id.v_tax_relief) TaxReliefView mTaxReliefView;
    @BindView(R.id.tv_edit_cart_btn) TextView mEditCartButton;
    @BindView(R.id.itemChangesView) ItemChangesView mItemChangesView;
    @BindView(R.id.itarCertificationViewReviewCheckout) ItarCertificationView mItarCertificationView;
    @BindView(R.id.restrictionsListView) RestrictionsListView mRestrictionsListView;

    @BindView(R.id.firearmOwnersIdWarningView) FirearmOwnersIdWarningView mFirearmOwnersIdWarningView;
    @BindView(R.id.firearmOwnersIdSuccessView) FirearmOwnersIdSuccessView mFirearmOwnersIdSuccessView;

    @BindView(R.id.spec_instruction_view) SpecialInstructionsView mSpecialInstructionsView;

    /**
     * Kept so that a second tap while the same dialog is still visible returns early instead of
     * stacking another copy.
     */
    private CheckoutShippingMethodsDialog mShippingMethodsDialog;
    private CheckoutPaymentMethodsDialog mPaymentMethodsDialog;
    private CheckoutAddressBookDialog mAddressBookDialog;
    /**
     * Created in setupViews and refilled from the cart subscription; stays null when
     * mOrderSummaryView is absent.
     */
    private OrderSummaryTabletAdapter mOrderSummaryAdapter;

    /**
     * Sets the review layout into the base fragment, so the bound views exist by the time onStart
     * wires them.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_checkout_review_layout);
    }

    /**
     * Order matters: setupViews creates the summary adapter and view listeners that the cart
     * subscriptions from setupViewModel then fill, and the identity-conflict watcher comes last so
     * it reacts to carts emitted after the panels are ready.
     */
    @Override
    public void onStart() {
        super.onStart();
        setupViews();
        setupViewModel();
        setupConfirmIdentity();
    }

    /**
     * Supplies the callback run when the login dialog reports back. Only a Bundle whose
     * next_action is the OnAddToWishListClicked singleton, compared by reference, reopens checkout
     * with an unknown payment method and finishes the current activity; any other result is
     * ignored.
     */
    @NonNull
    @Override
    public Function1<Object, Unit> getLoginDialogResultListener() {
        return result -> {
            if (result instanceof Bundle) {
                Parcelable next = ((Bundle) result).getParcelable("next_action");
                if (next == NextAction.OnAddToWishListClicked.INSTANCE) {
                    getProgressActivity().getNavigation().checkout(null, PaymentMethod.UNKNOWN.value());
                    getProgressActivity().finish();
                }
            }
            return null;
        };
    }

    @Optional
    @OnClick({R.id.tf_text_field_comments, R.id.comments_bpn_button, R.id.spec_instruction_view})
    void showComments() {
        // Without a fragment manager the dialog cannot be shown, so the tap is dropped.
        if (getFragmentManager() == null) {
            return;
        }
        if (getProgressActivity().isActivityInForeground()) {
            CheckoutCommentsDialog dialog = new CheckoutCommentsDialog();
            subscribe(dialog.onSave(), hasInstructions -> {
                if (mSpecialInstructionsView != null) {
                    mSpecialInstructionsView.setButtonText(hasInstructions ? R.string.add : R.string.edit);
                }
            });
            dialog.show(getFragmentManager(), CheckoutCommentsDialog.TAG);
        }
    }

    /**
     * Returns true when the order flow must stop for identity confirmation: either the dialog is
     * already on screen under its tag, or it has just been shown here. Returns false when the cart
     * has no such conflict or the conflict object is null, letting the caller continue.
     */
    private boolean checkIfLoginRequired() {
        if (getViewModel().getShoppingCart().hasConfirmIdentityConflict()) {
            Fragment dialog = getParentFragmentManager().findFragmentByTag("ConfirmIdentityDialogKt");
            if (dialog != null) {
                return true;
            }

            getViewModel().logUserValidationAnalytics();
            Conflict confirm = getViewModel().getShoppingCart().getConfirmIdentityConflict();
            if (confirm == null) {
                return false;
            }

            // The result listener is registered before the dialog is shown, so a success reply is
            // not missed; a non-empty string reloads the cart, an empty one leaves it unchanged.
            FragmentResultKt.onResult(this, "CONFIRM_SUCCESS_KEY", (Function1<String, Unit>) s -> {
                if (!s.isEmpty()) {
                    getViewModel().reloadCart();
                }
                return Unit.INSTANCE;
            });

            ConfirmIdentityDialog.Companion.show(
                getViewModel().getEmail(), confirm.getMessage(), false, getParentFragmentManager()
            );
            return true;
        }

        return false;
    }

    /**
     * Entry point for the submit buttons. Stops on a pending identity check or a restricted cart;
     * with Google Pay as the method it shows loading and fetches a fresh nonce, which in turn
     * calls placeOrder; otherwise it goes straight to placeOrder.
     */
    private void attemptToPlaceOrder() {
        if (checkIfLoginRequired()) {
            return;
        }

        if (getViewModel().getShoppingCart().isCheckoutRestricted()) {
            return;
        }

        if (getViewModel().isPaymentMethodGooglePay()) {
            getLoadingDelegate().showLoading(true);
            getGooglePayNonceAndCompleteOrder();
            return;
        }
        placeOrder();
    }

    /**
     * Final gate before the view model submits. validate must pass and the cart must still be
     * unrestricted; when ITAR certification is required the user first gets a choice in which
     * certify scrolls to the top (where the certification view sits), doNotCertify submits anyway,
     * and cancel does nothing.
     */
    private void placeOrder() {
        if (validate() && !getViewModel().getShoppingCart().isCheckoutRestricted()) {
            if (getViewModel().isItarCertificationRequired()) {
                ItarCertificationAlertDialog dialog = new ItarCertificationPlaceOrderAlertDialog();
                dialog.setListener(new ItarCertificationAlertDialog.Listener() { @Override public void certify() {
                        mContent.smoothScrollTo(0, 0);
                    }

                    @Override public void doNotCertify() {
                        getViewModel().placeOrder();
                    }

                    @Override public void cancel() {}
                });
                dialog.show(getProgressActivity().getSupportFragmentManager(),
                    ItarCertificationPlaceOrderAlertDialog.TAG
                );
            } else {
                getViewModel().placeOrder();
            }
        }
    }

    /**
     * Handler for the Google Pay button. Unlike attemptToPlaceOrder it can switch the payment
     * method first: if Google Pay is not yet selected, the view model is told to select it and
     * runs the nonce fetch as its completion callback.
     */
    private void startGooglePay() {
        if (checkIfLoginRequired()) {
            return;
        }

        if (getViewModel().getShoppingCart().isCheckoutRestricted()) {
            return;
        }
        getLoadingDelegate().showLoading(true);
        if (getViewModel().isPaymentMethodGooglePay()) {
            getGooglePayNonceAndCompleteOrder();
        } else {
            getViewModel().setPaymentMethodGooglePay(this::getGooglePayNonceAndCompleteOrder);
        }
    }

    /**
     * Starts the Google Pay sheet for the cart's grand total; when the cart has no grand total
     * nothing is started. The previous nonce is cleared first so validate cannot accept a stale
     * one if this attempt is cancelled or fails.
     */
    private void getGooglePayNonceAndCompleteOrder() {
        OrderSummaryItem total = getViewModel().getShoppingCart().getSummary().getGrandTotal();

        getViewModel().setPaymentMethodNonce(null);

        if (total != null) {
            GooglePayActivity.Companion.startPayment(requireActivity(), total.getValue(), true,
                (Function1<PaymentNonce, Unit>) nonce -> {
                    // Guests have no stored email, so the one returned with the nonce becomes the
                    // checkout email.
                    if (!isCustomer()) {
                        getViewModel().setEmail(nonce.getEmail());
                    }

                    boolean nonceHasAddress = nonce.getBillingAddress() != null;
                    boolean hasNotBillingAddress = getViewModel().getBillingAddress() == null;
                    // Billing addresses are compared only by their first address line, so two
                    // addresses that differ elsewhere count as the same.
                    boolean billingAddressesTheSame = nonceHasAddress
                        && !hasNotBillingAddress
                        && getViewModel().getBillingAddress().getAddressOne().equals(nonce.getBillingAddress().getAddressOne());

                    // When the nonce carries an address and the view model has none or a different
                    // one, the billing address is saved first and the nonce set and order placed
                    // only in that save's callback; for example a guest with no billing address
                    // takes this branch, while a matching first line skips the save.
                    if (nonceHasAddress && (hasNotBillingAddress || !billingAddressesTheSame)) {
                        getViewModel().setBillingAddress(HydraConvertorsExtKt.toAddress(nonce.getBillingAddress()), () -> {
                            getViewModel().setPaymentMethodNonce(nonce);
                            placeOrder();
                        });
                    } else {
                        getViewModel().setPaymentMethodNonce(nonce);
                        placeOrder();
                    }
                    return null;
                }, () -> {
                    getViewModel().setPaymentMethodCreditCard();
                    return null;
                }, error -> {
                    getLoadingDelegate().showLoading(false);
                    showError(error);
                    return null;
                }
            );
        }
    }

    /**
     * Checks the three inputs an order needs and marks or clears the matching field errors.
     * Payment counts as provided through a saved payment, a nonce, PayPal, or a grand total fully
     * covered by credits; shipping address and method are both waived for electronic orders.
     * Returns true only when all three are present.
     */
    private boolean validate() {
        Payment payment = getViewModel().getPayment();
        boolean paymentProvided = payment != null;

        if (!paymentProvided) {
            paymentProvided = getViewModel().getPaymentMethodNonce() != null
                || getViewModel().isPaymentMethodPayPal()
                || getViewModel().getShoppingCart().isGrandTotalCovered();
        }
        com.telvovel.opcart.commons.legacy.models.account.Address address = getViewModel().getShippingAddress();

        boolean shippingAddressProvided = address != null;

        if (!shippingAddressProvided) {
            shippingAddressProvided = getViewModel().getShoppingCart().isElectronicOrder();
        }
        ShippingMethod method = getViewModel().getShippingMethod();
        boolean shippingMethodProvided = method != null;

        if (!shippingMethodProvided) {
            shippingMethodProvided = getViewModel().getShoppingCart().isElectronicOrder();
        }

        // On the phone panel payment and address errors are shown only for non-electronic orders
        // while the method error is always refreshed; the tablet block below does the reverse for
        // payment. A null message clears the error on that child.
        if (mPhoneDeliveryPaymentView != null) {
            if (!getViewModel().getShoppingCart().isElectronicOrder()) {
                showErrorMessage(mPhoneDeliveryPaymentView.getChildAt(3),
                    paymentProvided ? null : getString(R.string.please_provide_payment_method)
                );
                showErrorMessage(mPhoneDeliveryPaymentView.getChildAt(1),
                    shippingAddressProvided ? null : getString(R.string.please_provide_shipping_address)
                );
            }
            showErrorMessage(mPhoneDeliveryPaymentView.getChildAt(2),
                shippingMethodProvided ? null : getString(R.string.please_provide_shipping_method)
            );
        }

        if (mTabletDeliveryPaymentView != null) {
            if (!getViewModel().getShoppingCart().isElectronicOrder()) {
                showErrorMessage(mTabletDeliveryPaymentView.getAddressContainer(),
                    shippingAddressProvided ? null : getString(R.string.please_provide_shipping_address)
                );
                showErrorMessage(mTabletDeliveryPaymentView.getShippingMethodContainer(),
                    shippingMethodProvided ? null : getString(R.string.please_provide_shipping_method)
                );
            }
            showErrorMessage(mTabletDeliveryPaymentView.getPaymentContainer(),
                paymentProvided ? null : getString(R.string.please_provide_payment_method)
            );
        }

        return paymentProvided && shippingAddressProvided && shippingMethodProvided;
    }

    /**
     * Sets or clears the error on one field; a null view is ignored. A non-null message scrolls
     * the phone layout to the delivery title and the tablet layout to the top, so the latest
     * failing field decides the final scroll.
     */
    private void showErrorMessage(View view, String message) {
        if (view == null) {
            return;
        }

        mFieldForm.setErrorText(view, message);
        if (message != null && mPaymentDeliveryViewTitle != null) {
            mContent.scrollTo(mPaymentDeliveryViewTitle.getLeft(), mPaymentDeliveryViewTitle.getTop());
        }

        if (message != null && mTabletDeliveryPaymentView != null) {
            mContent.scrollTo(0, 0);
        }
    }

    /**
     * Wires the listeners that do not depend on cart data. Runs on every onStart, so listeners are
     * replaced rather than added, except the order summary adapter, which is recreated each time.
     */
    private void setupViews() {
        mItemsView.setPicturesManager(mPicturesManager);

        if (mPhoneDeliveryPaymentView != null) {
            mPhoneDeliveryPaymentView.setNavigationController(getNavigation());
            mPhoneDeliveryPaymentView.setListener(new PaymentDeliveryViewAdapter.Listener() {
                @Override
                public void onSectionSelected(int adapterPosition) {
                    // Errors from a previous failed validation are cleared before moving to any
                    // section.
                    mFieldForm.clearErrors();
                    switch (adapterPosition) {
                        // Position 0 is the email row; it is inert while Google Pay supplies the
                        // email.
                        case 0: {
                            if (!getViewModel().isPaymentMethodGooglePay()) {
                                navigateEmail(true);
                            }
                            break;
                        }
                        case 1:
                            navigateShippingAddress();
                            break;
                        case 2:
                            showShippingMethods();
                            break;
                        case 3:
                            showPaymentMethods();
                            break;
                        default:
                            // The adapter defines exactly four positions, so any other value is a
                            // programming error and fails fast.
                            throw new IllegalStateException(
                                "PaymentDeliveryView should have only 4 types, defined in PaymentDeliveryViewAdapter"
                            );
                    }
                }

                @Override
                public void onContactUs() {
                    getNavigation().wantHelp();
                }

                @Override
                public void onShippingPolicy() {
                    getNavigation().infoPage("free-shipping");
                }

                @Override
                public void onSetConsentSmsOrder(boolean isChecked) {
                    getViewModel().setSmsOrderConsent(isChecked);
                }
            });
        }

        if (mTabletDeliveryPaymentView != null) {
            mTabletDeliveryPaymentView.setNavigationController(getNavigation());
            mTabletDeliveryPaymentView.setOnSelectedListener(new TabletDeliveryPaymentView.Listener() {
                @Override
                public void onEmail() {
                    // Only guests can edit the email, and not while Google Pay is the method.
                    if (!getViewModel().isCustomer() && !getViewModel().isPaymentMethodGooglePay()) {
                        navigateEmail(false);
                    }
                }

                @Override
                public void onAddress() {
                    if (isCustomerLoggedIn()) {
                        showShippingAddressList();
                    } else {
                        addShippingAddress();
                    }
                }

                @Override
                public void onShippingMethod() {
                    showShippingMethods();
                }

                @Override
                public void onPayment() {
                    showPaymentMethods();
                }

                @Override
                public void onSetConsentSmsOrder(boolean isChecked) {
                    getViewModel().setSmsOrderConsent(isChecked);
                }
            });
        }

        // Posted so the scroll happens after layout; the null check covers a view that was unbound
        // before the runnable ran.
        mContent.post(() -> {
            if (mContent != null) {
                mContent.scrollTo(0, 0);
            }
        });

        if (mOrderSummaryView != null) {
            mOrderSummaryAdapter = new OrderSummaryTabletAdapter(getProgressActivity());
            mOrderSummaryView.setAdapter(mOrderSummaryAdapter);
            mOrderSummaryView.setLayoutManager(new LinearLayoutManager(getProgressActivity()));
            mOrderSummaryView.addItemDecoration(
                new DividerItemDecoration(getProgressActivity(), null, false, false)
            );
            // Seeded from the cart currently held by the view model; the cart subscription later
            // calls setShoppingCart and setItems again on each emission.
            mOrderSummaryAdapter.setShoppingCart(getViewModel().getShoppingCart());
            // click on action
            subscribe(mOrderSummaryAdapter.onItemSelected(), section -> {
                // Only sections marked as actions are routed; tapping plain rows such as totals
                // does nothing.
                if (section.isAction()) {
                    handleSectionClick(section);
                }
            });
        }

        mCouponMessageView.onClose(() -> mItemsView.hideCouponMessages());

        mEditCartButton.setOnClickListener(view -> getNavigation().shoppingCart(null));
    }

    /**
     * Opens the add or edit address dialog pre-filled with the current shipping address, passing
     * guest status twice as the dialog's two guest flags. The saved address arrives through the
     * ON_ADDRESS_SUCCESS result and is stored as the shipping address with true and a null
     * callback.
     */
    private void addShippingAddress() {
        if (getProgressActivity().isActivityInForeground()) {
            AddressAddEditDialog.Companion.show(
                getParentFragmentManager(),
                HydraConvertorsExtKt.toHydraAddress(getViewModel().getShippingAddress()),
                !isCustomerLoggedIn(),
                !isCustomerLoggedIn()
            );
            FragmentResultKt.onResult(this, "ON_ADDRESS_SUCCESS", (Function1<Address, Unit>) result -> {
                getViewModel().setShippingAddress(HydraConvertorsExtKt.toAddress(result), true, null);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * With PayPal the email comes from PayPal, so only an explanatory dialog with a privacy policy
     * link is shown. Otherwise the phone layout returns by popping (pop(3)) and the tablet layout
     * opens the guest email dialog, whose result refreshes the tablet email and payment panel.
     */
    private void navigateEmail(boolean phoneDeliveryView) {
        if (getViewModel().isPaymentMethodPayPal()) {
            String message = getString(R.string.email_use_desc);
            SpannableString spannedMessage = new SpannableString(message);
            SpanUtil.urlSpan(
                spannedMessage,
                getString(R.string.privacy_policy),
                "https://www.store.example/privacypolicy.html",
                getProgressActivity()
            );
            if (getProgressActivity().isActivityInForeground()) {
                new InfoDialog().show(getFragmentManager(), InfoDialog.TAG, spannedMessage);
            }
        } else {
            if (phoneDeliveryView) {
                pop(3);
            } else if (getProgressActivity().isActivityInForeground()) {
                GuestCheckoutEmailDialog dlg = new GuestCheckoutEmailDialog();
                dlg.setListener(this::setEmailAndPayment);
                if (getFragmentManager() != null) {
                    dlg.show(getFragmentManager(), GuestCheckoutEmailDialog.TAG);
                }
            }
        }
    }

    /**
     * PayPal owns the address in that flow, so the PayPal sheet is restarted without analytics;
     * members pick from their address book and guests return by popping (pop(2)).
     */
    private void navigateShippingAddress() {
        if (getViewModel().isPaymentMethodPayPal()) {
            startPayPal(false);
        } else if (isCustomerLoggedIn()) {
            showShippingAddressList();
        } else {
            pop(2);
        }
    }

    /**
     * Falls back to the add-address form when there is no cart or no preferred address, since the
     * address book would have nothing to show.
     */
    private void showShippingAddressList() {
        if (getFragmentManager() == null
            || (mAddressBookDialog != null && mAddressBookDialog.isVisible())) {
            return;
        }

        if (getViewModel().getShoppingCart() == null
            || getViewModel().getShoppingCart().getPreferredShippingAddress() == null) {
            addShippingAddress();
            return;
        }

        mAddressBookDialog = new CheckoutAddressBookDialog();
        mAddressBookDialog.setListener(new CheckoutAddressBookDialog.Listener() {
            @Override
            public void onAddressSelected(com.telvovel.opcart.commons.legacy.models.account.Address address) {
                getViewModel().setShippingAddress(address);
                updateDeliveryPaymentView();
            }

            // When the last address is deleted the local selection is cleared too; the cart is
            // reloaded after every deletion.
            @Override
            public void onAddressDeleted(List<com.telvovel.opcart.commons.legacy.models.account.Address> list) {
                if (list == null || list.isEmpty()) {
                    getViewModel().setShippingAddress(null);
                    updateDeliveryPaymentView();
                }
                getViewModel().reloadCart();
            }
        });
        if (getProgressActivity().isActivityInForeground()) {
            mAddressBookDialog.show(getFragmentManager(), CheckoutAddressBookDialog.TAG);
        }
    }

    /**
     * Switching away from PayPal or Google Pay first moves the method to credit card and only then
     * opens the card flow. Members with a preferred method choose from saved payments; members
     * with none add one through PaymentDialog, and ON_SAVED reloads the cart. Guests have their
     * payment cleared and return by popping (pop(1)).
     */
    private void showPaymentMethods() {
        boolean hasPreferredPaymentMethod = getViewModel().getShoppingCart() != null
            && getViewModel().getShoppingCart().getPreferredPaymentMethod() != null;

        if (getViewModel().isPaymentMethodPayPal() || getViewModel().isPaymentMethodGooglePay()) {
            getViewModel().setPaymentMethodCreditCard(() -> transitToCCWorkflow());

        } else if (isCustomerLoggedIn()) {
            if (getFragmentManager() == null
                || (mPaymentMethodsDialog != null && mPaymentMethodsDialog.isVisible())) {
                return;
            }

            if (hasPreferredPaymentMethod) {
                mPaymentMethodsDialog = new CheckoutPaymentMethodsDialog();
                mPaymentMethodsDialog.setSelectionListener(payment -> {
                    getViewModel().setPayment(payment);
                    updateDeliveryPaymentView();
                });
                if (getProgressActivity().isActivityInForeground()) {
                    mPaymentMethodsDialog.show(getFragmentManager(), CheckoutPaymentMethodsDialog.TAG);
                }
            } else {
                if (getProgressActivity().isActivityInForeground()) {
                    PaymentDialog.Companion.show(getParentFragmentManager(), null, true, null);
                    FragmentResultKt.onResult(this, "ON_SAVED", (Function1<Unit, Unit>) unit -> {
                        getViewModel().reloadCart();
                        return Unit.INSTANCE;
                    });
                }
            }
        } else {
            getViewModel().clearPayment();
            pop(1);
        }
    }

    /**
     * Opens the shipping method picker with the current method preselected; if the view model has
     * no methods yet, an info dialog asks for a shipping address first.
     */
    private void showShippingMethods() {
        if (getFragmentManager() == null
            || (mShippingMethodsDialog != null && mShippingMethodsDialog.isVisible())) {
            return;
        }

        if (getViewModel().hasShippingMethods()) {
            mShippingMethodsDialog = new CheckoutShippingMethodsDialogBuilder()
                .shippingMethod(getViewModel().getShippingMethod())
                .build();
            mShippingMethodsDialog.setListener(shippingMethod -> {
                getViewModel().setShippingMethod(shippingMethod);
                updateDeliveryPaymentView();
            });
            if (getProgressActivity().isActivityInForeground()) {
                mShippingMethodsDialog.show(getFragmentManager(), CheckoutShippingMethodsDialog.TAG);
            }
        } else {
            new InfoDialog().show(
                getProgressActivity().getSupportFragmentManager(),
                InfoDialog.TAG,
                getString(R.string.select_shipping_method),
                getString(R.string.please_enter_shipping_address_first)
            );
        }
    }

    /**
     * Registers all view-model subscriptions; the toggle listeners set here use mAdjustmentsView,
     * which may be absent. A non-null cart from onItemRemoved triggers a success message, and
     * logRestrictedItem runs once per start.
     */
    private void setupViewModel() {
        setupShippingMethodsEvents();
        setupCouponEvents();
        setupStoreCredits();
        setupPromoCredits();
        setupGCEvents();
        setupCartItemsEvents();

        setupItarCertification();
        setupFirearmsOwnerIdsWarning();

        subscribe(getViewModel().onItemRemoved(), cart -> {
            if (cart != null) {
                new DialogMessage().showSuccess(
                    getProgressActivity(),
                    getString(R.string.item_removed)
                );
            }
        });

        getViewModel().logRestrictedItem();
    }


    /**
     * Called on each cart emission, so a new config subscription is made every time. Tax relief
     * shows only when the feature flag is on, the cart is eligible and its relief amount is above
     * the price EPSILON; for example an eligible cart with a zero relief amount keeps the view
     * gone. The toggle forwards to the view model's applyTaxRelief.
     */
    private void setupTaxRelief() {
        subscribe(taxReliefFeature(), enabled -> {
            final ShoppingCart cart = getViewModel().getShoppingCart();

            boolean showTaxRelief = enabled
                && cart.isTaxReliefEligible()
                && cart.getTaxReliefAmount() > PriceFormattersKt.EPSILON;

            if (mTaxReliefView == null) {
                return;
            }

            mTaxReliefView.setVisibility(showTaxRelief ? View.VISIBLE : View.GONE);

            if (!showTaxRelief) {
                return;
            }

            mTaxReliefView.setTaxSummary(cart.getSummary().getSalesTax());
            mTaxReliefView.setTaxReliefApplied(cart.isTaxReliefApplied());
            mTaxReliefView.setToggleListener(getViewModel()::applyTaxRelief);
        });
    }

    /**
     * Main repaint of the review screen, run for every cart emitted by getShippingMethods. It
     * binds placement and summary views, the item list, counts, delivery and payment panels and
     * the place-order view, then re-runs validation if errors were already showing. Click handlers
     * are rebound on each emission.
     */
    private void setupShippingMethodsEvents() {
        subscribe(getViewModel().getShippingMethods(), cart -> {
            if (mItemsView == null) {
                return;
            }
            if (mPlacementViews != null) {
                for (OrderPlacementView placementView : mPlacementViews) {
                    // PayPal and Google Pay button text is switched only for an unrestricted cart
                    // whose method is the matching third-party option.
                    placementView.setThirdPartyPaymentAvailability(cart);
                    placementView.setPlaceOrderButtonText(
                        !cart.isCheckoutRestricted() && cart.isPaymentMethodBraintreePayPal(),
                        !cart.isCheckoutRestricted() && cart.isPaymentMethodBraintreeGooglePay()
                    );

                    placementView.onSubmit(ignored -> attemptToPlaceOrder());
                    placementView.onPayPal(ignored -> startPayPal(true));
                    placementView.onPayPalCredit(ignored -> startBraintreePayPal(true));
                    placementView.onGooglePay(ignored -> startGooglePay());
                }
            }

            if (mSummaryViews != null && !mSummaryViews.isEmpty()) {
                // One listener instance is shared by both summary views; registering restarts
                // checkout with an unknown payment method and finishes this activity once the
                // account is created.
                final OrderSummaryView.OnLoginRegisterListener loginRegisterListener =
                        new OrderSummaryView.OnLoginRegisterListener() {
                    @Override
                    public void login() {
                        mAuthorizationManager.login(getProgressActivity(), getClass());
                    }

                    @Override
                    public void register() {
                        mAuthorizationManager.createAccount(getProgressActivity(), () -> {
                            getProgressActivity().getNavigation()
                                    .checkout(null, PaymentMethod.UNKNOWN.value());
                            getProgressActivity().finish();
                        });
                    }
                };
                for (OrderSummaryView summaryView : mSummaryViews) {
                    summaryView.setShoppingCart(cart, isCustomerLoggedIn());
                    summaryView.setOnLoginRegisterListener(loginRegisterListener);
                }
            }

            // The review list is read-only; quantity and removal events still arrive through the
            // subscriptions in setupCartItemsEvents.
            mItemsView.setReadOnly(true);
            mItemsView.setShoppingCart(cart);
            if (mAdjustmentsView != null) {
                mAdjustmentsView.setShoppingCart(cart, isCustomerLoggedIn());
            }

            mNumberOfItemsInCart.setText(
                getResources().getQuantityString(
                    R.plurals.number_of_items_in_cart,
                    cart.getItemsCount(),
                    cart.getItemsCount()
                )
            );

            // The view model's shipping address takes phone validity and SMS consent text and
            // policy from the cart's copy; the text and policy are copied only when non-null so
            // existing values survive. An invalid phone number forces the consent value to "TBC".
            com.telvovel.opcart.commons.legacy.models.account.Address address = getViewModel().getShippingAddress();

            if (address != null) {
                address.setPhoneNumberValid(cart.getShippingAddress().isPhoneNumberValid());

                if (cart.getShippingAddress().getSmsOrderConsentText() != null) {
                    address.setSmsOrderConsentText(cart.getShippingAddress().getSmsOrderConsentText());
                }

                if (cart.getShippingAddress().getSmsOrderConsentPolicy() != null) {
                    address.setSmsOrderConsentPolicy(cart.getShippingAddress().getSmsOrderConsentPolicy());
                }

                if (!address.isPhoneNumberValid()) {
                    address.setSmsOrderConsent("TBC");
                }
            }

            if (mPhoneDeliveryPaymentView != null) {
                mPhoneDeliveryPaymentView.setEmail(getViewModel().getEmail(), isCustomerLoggedIn());
                mPhoneDeliveryPaymentView.setGrandTotalCovered(cart.isGrandTotalCovered());

                if (getViewModel().isPaymentMethodPayPal()) {
                    mPhoneDeliveryPaymentView.setPaymentMethodPayPal();
                } else if (getViewModel().isPaymentMethodGooglePay()) {
                    mPhoneDeliveryPaymentView.setPaymentMethodGooglePay();
                } else {
                    Payment payment = getViewModel().getPayment();

                    // For guests the payment shown uses the billing address, falling back to the
                    // shipping address when no billing address is set.
                    if (!isCustomerLoggedIn() && payment != null) {
                        payment.setAddress(getViewModel().getBillingAddress());
                        if (payment.getAddress() == null) {
                            payment.setAddress(getViewModel().getShippingAddress());
                        }
                    }

                    mPhoneDeliveryPaymentView.setPayment(payment);
                    mPhoneDeliveryPaymentView.setHideablePayment(true);
                }

                boolean isElectronicOrder = cart.isElectronicOrder();
                mPhoneDeliveryPaymentView.setElectronicOrder(isElectronicOrder);
                // Electronic orders have no shipping address or method, so those rows are not
                // filled.
                if (!isElectronicOrder) {
                    mPhoneDeliveryPaymentView.setShipping(address);
                    mPhoneDeliveryPaymentView.setShippingMethod(
                        cart.getShippingMethod(),
                        cart.isFreightDelivery(),
                        cart.isExceededWeight()
                    );
                }
            }

            if (mTabletDeliveryPaymentView != null) {
                setEmailAndPayment();
                boolean isElectronicOrder = cart.isElectronicOrder();
                mTabletDeliveryPaymentView.setElectronicOrder(isElectronicOrder);
                if (!isElectronicOrder) {
                    mTabletDeliveryPaymentView.setShippingAddress(address);
                    mTabletDeliveryPaymentView.setShippingMethod(
                        cart.getShippingMethod(),
                        getNavigation(),
                        cart.isFreightDelivery(),
                        cart.isExceededWeight()
                    );
                }
            }

            mFieldForm.setVisibility(View.VISIBLE);

            if (mPlaceOrderView != null) {
                mPlaceOrderView.onSubmit(ignored -> attemptToPlaceOrder());
                mPlaceOrderView.onPayPal(ignored -> startPayPal(true));
                mPlaceOrderView.onPayPalCredit(ignored -> startBraintreePayPal(true));
                mPlaceOrderView.onGooglePay(ignored -> startGooglePay());
                mPlaceOrderView.setLoginRegisterListener(new PlaceOrderView.OnLoginRegisterListener() {
                    @Override
                    public void login() {
                        mAuthorizationManager.login(getProgressActivity(), getClass());
                    }

                    @Override
                    public void register() {
                        mAuthorizationManager.createAccount(getProgressActivity(), () -> {
                            getProgressActivity().getNavigation()
                                    .checkout(null, PaymentMethod.UNKNOWN.value());
                            getProgressActivity().finish();
                        });
                    }
                });

                // A missing discount is shown as zero; with a value of 5 and a percent of 10 the
                // text is the formatted price of 5 followed by " (10%)".
                double discountValue = cart.getDiscount() != null
                        ? cart.getDiscount().getValue()
                        : 0;

                int discountPercent = cart.getDiscount() != null
                        ? cart.getDiscount().getPercent()
                        : 0;

                String discountValueFormatted = PriceFormattersKt.toPrice(discountValue) + " (" +
                        discountPercent +
                        "%)";

                mPlaceOrderView.setData(cart, cart.getSummary().getGrandTotal(), discountValueFormatted);
            }

            // Validation is re-run only when errors were already showing, so a failed attempt
            // updates its messages with the new data while a clean form stays unmarked; posting
            // waits until the views hold the new values.
            if (mFieldForm.hasErrors()) {
                mFieldForm.clearErrors();
                mFieldForm.post(this::validate);
            }
        });

        // Second cart stream: controls the place-order buttons, which stay disabled for an empty
        // or restricted cart, refreshes the summary rows, tax relief, coupon messages and
        // restrictions. The item changes message is shown once and then deleted from the view
        // model.
        subscribe(getViewModel().shoppingCart(), cart -> {
            enablePlaceOrderButton(!cart.isEmpty() && !cart.isCheckoutRestricted());

            if (mOrderSummaryAdapter != null) {
                mOrderSummaryAdapter.setShoppingCart(getViewModel().getShoppingCart());
                mOrderSummaryAdapter.setItems(getList());
            }
            setupTaxRelief();
            if (mCouponMessageView != null) {
                mCouponMessageView.setShoppingCart(cart, getNavigation());
            }
            if (getViewModel().showCartItemsChangesMessage()) {
                if (mItemChangesView != null) mItemChangesView.setShoppingCart(cart, getNavigation());
                getViewModel().deleteItemsChangesMessage(cart);
            }
            setRestrictionWarning();
        });

        // LiveData tied to the view lifecycle, so the observer is removed when the view is
        // destroyed; it toggles the PayPal Credit button on every place-order view.
        getViewModel()
            .onPayPalCredit()
            .observe(getViewLifecycleOwner(), visible -> {
                if (mPlacementViews != null) {
                    for (OrderPlacementView placementView : mPlacementViews) {
                        placementView.showPayPalCredit(visible);
                    }
                }
                if (mPlaceOrderView != null) {
                    mPlaceOrderView.showPayPalCredit(visible);
                }
            });
    }

    /**
     * Applies the same enabled state to both placement views and the place-order view, whichever
     * exist.
     */
    private void enablePlaceOrderButton(Boolean enablePlaceOrderButton) {
        if (mPlacementViews != null) {
            for (OrderPlacementView placementView : mPlacementViews) {
                placementView.setPlaceOrderEnabled(enablePlaceOrderButton);
            }
        }
        if (mPlaceOrderView != null) {
            mPlaceOrderView.setPlaceOrderEnabled(enablePlaceOrderButton);
        }
    }

    /**
     * A failing config lookup is treated as the feature being off instead of propagating the
     * error.
     */
    private Observable<Boolean> taxReliefFeature() {
        return mConfigurationRepository
            .getBoolConfig("feature_tax_relief")
            .onErrorResumeNext(Observable.just(false));
    }

    /**
     * Tablet only. Because && binds tighter than ||, Google Pay always gets a new empty Payment,
     * while Braintree PayPal gets one only when no payment is set; an existing payment without an
     * address takes the billing address.
     */
    private void setEmailAndPayment() {
        if (mTabletDeliveryPaymentView != null) {
            Payment payment = getViewModel().getPayment();

            PaymentMethod paymentMethod = getViewModel().getPaymentMethod();

            if (payment == null && paymentMethod == PaymentMethod.BT_PAYPAL
                || paymentMethod == PaymentMethod.GOOGLE_PAY) {
                payment = new Payment();
            } else if (payment != null && payment.getAddress() == null) {
                payment.setAddress(getViewModel().getBillingAddress());
            }

            boolean isGrandTotalCovered = getViewModel().getShoppingCart().isGrandTotalCovered();

            mTabletDeliveryPaymentView.setEmailAndPayment(
                getViewModel().getEmail(),
                isCustomerLoggedIn(),
                paymentMethod,
                payment,
                isGrandTotalCovered
            );
        }
    }

    /**
     * Analytics are logged only when the user started PayPal from a place-order button, tagged
     * member or guest; re-entry from the address row skips them. The sheet is always opened in
     * plain PayPal mode, not credit.
     */
    private void startPayPal(boolean isTriggeredFromPlaceOrderView) {
        if (isTriggeredFromPlaceOrderView) {
            getViewModel().analyticsPayPalPaymentTriggered(isCustomerLoggedIn());
            if (getContext() != null) {
                Bundle paypalParams = new Bundle();
                paypalParams.putString("checkout_option", isCustomerLoggedIn() ? "Member Paypal" : "Guest Paypal");
                FirebaseAnalytics.getInstance(getContext()).logEvent("begin_checkout", paypalParams);
            }
        }
        startBraintreePayPal(false);
    }

    /**
     * Opens the PayPal sheet for the current grand total. A returned nonce is logged and stored
     * with that total as the Braintree PayPal method; the order is not placed here, so the user
     * still taps submit. Errors are only shown.
     */
    private void startBraintreePayPal(boolean isPayPalCredit) {
        PayPalActivity.Companion.startPayment(
            requireActivity(),
            isPayPalCredit,
            getViewModel().getGrandTotalAmount(),
            nonce -> {
                getViewModel().logPayment(PaymentMethod.BT_PAYPAL);
                getViewModel().setPaymentMethodBraintreePayPal(
                    nonce,
                    getViewModel().getGrandTotalAmount(),
                    null
                );
                return Unit.INSTANCE;
            }, error -> {
                showError(error);
                return Unit.INSTANCE;
            }
        );
    }

    /**
     * Forwards item-list events to the view model. The item removal event is logged to Firebase
     * here only when GA4 is disabled.
     */
    private void setupCartItemsEvents() {
        subscribe(mItemsView.onItemDelete(), variant -> {

            if (getContext() != null && !getViewModel().isGA4Enabled()) {
                Bundle params = new Bundle();
                params.putString("item_id", String.valueOf(variant.getVariantId()));
                params.putString("item_name", variant.getName());
                FirebaseAnalytics.getInstance(getContext()).logEvent("remove_from_cart", params);
            }

            getViewModel().removeItem(variant);
        });

        subscribe(mItemsView.onRestoreItem(), variant ->
            getViewModel().restoreItem(variant)
        );

        subscribe(mItemsView.onQuantityClicked(), ignored -> {
            // GA
            getViewModel().analyticsQuantityClicked();
        });

        subscribe(mItemsView.onQuantityChanged(), model ->
            getViewModel().updateQuantity(
                model,
                () -> Toast.makeText(getProgressActivity(), "Quantity Changed", Toast.LENGTH_SHORT).show()
            )
        );

        // Clearing the cart ends the activity, but only once the cart is actually empty.
        subscribe(mItemsView.onClearClicked(), ignored -> {
            if (getViewModel().getShoppingCart().isEmpty() && getActivity() != null) {
                getActivity().finish();
            }
        });

        // The pair's first and second values are passed to moveToSavedForLater in that order.
        subscribe(mItemsView.onMoveToSavedForLater(), ids ->
            getViewModel().moveToSavedForLater(ids.first, ids.second)
        );

        subscribe(mItemsView.onRestoreFromSavedForLater(),
            variant -> getViewModel().restoreFromSavedForLater(variant)
        );

        // The tooltip text is built from HTML with the variant's cashback amount inserted into the
        // string resource.
        subscribe(mItemsView.onCashbackClicked(), variant -> {
            InfoDialog infoDialog = new InfoDialog();
            Spanned description = DeprecationManager.fromHtml(
                getString(R.string.op_bucks_tooltip, PriceFormattersKt.getCashback(variant, getContext())));
            infoDialog.show(
                getProgressActivity().getSupportFragmentManager(),
                InfoDialog.TAG,
                DeprecationManager.fromHtml(getString(R.string.order_now_and_get_promo_credits)),
                description
            );
        });
    }

    /**
     * The gift certificate toggle opens the apply dialog whatever the toggle state, after logging
     * analytics.
     */
    private void setupGCEvents() {
        if (mAdjustmentsView != null) {
            mAdjustmentsView.setGCToggleListener(applied -> {
                if (getFragmentManager() == null) {
                    return;
                }
                getViewModel().analyticsGiftCertificateTriggered();

                if (getProgressActivity().isActivityInForeground()) {
                    new ApplyGiftCertificateDialogBuilder(getViewModel().getShoppingCart())
                            .build()
                            .show(getFragmentManager(), ApplyGiftCertificateDialog.TAG);
                }
            });
        }
    }

    private void setupStoreCredits() {
        if (mAdjustmentsView != null) {
            // Turning credits on applies the cart's full remaining store credit; turning them off
            // applies 0. A missing cart ignores the toggle. Promo credits below follow the same
            // rule.
            mAdjustmentsView.setStoreCreditToggleListener(toBeApplied -> {
                final ShoppingCart cart = getViewModel().getShoppingCart();

                if (cart == null) {
                    return;
                }

                getViewModel().applyStoreCredits(
                    toBeApplied ? cart.getStoreCreditsRemaining() : 0
                );
            });
        }
    }

    private void setupPromoCredits() {
        if (mAdjustmentsView != null) {
            mAdjustmentsView.setPromoCreditToggleListener(toBeApplied -> {
                final ShoppingCart cart = getViewModel().getShoppingCart();

                if (cart == null) {
                    return;
                }

                getViewModel().applyPromoCredits(
                    toBeApplied ? cart.getPromoCreditsRemaining() : 0
                );
            });
        }
    }

    private void setupCouponEvents() {
        if (mAdjustmentsView != null) {
            // Toggling on opens the apply-coupon dialog; toggling off asks for confirmation before
            // the coupon is removed.
            mAdjustmentsView.setCouponToggleListener(applied -> {
                if (getFragmentManager() == null) {
                    return;
                }

                if (applied) {
                    getViewModel().analyticsCouponsTriggered();

                    if (getProgressActivity().isActivityInForeground()) {
                        new CheckoutApplyCouponDialog().show(
                                getFragmentManager(),
                                CheckoutApplyCouponDialog.TAG
                        );
                    }
                } else {
                    if (getProgressActivity().isActivityInForeground()) {
                        new ConfirmationDialog.Builder(getContext())
                                .title(getString(R.string.want_delete_coupon))
                                .confirmTitle(R.string.delete)
                                .onConfirm(() ->
                                        getViewModel().removeCoupon()
                                )
                                .build()
                                .show(getFragmentManager(), "ConfirmationDialog");
                    }
                }
            });
        }
    }

    /**
     * Reactive counterpart of checkIfLoginRequired: every emitted cart with an identity conflict
     * shows the confirmation dialog unless one is already present under its tag, and a non-empty
     * success result reloads the cart.
     */
    private void setupConfirmIdentity() {
        Observable<ShoppingCart> confirmIdentityConflict = getViewModel().shoppingCart()
            .filter(item -> item.hasConfirmIdentityConflict());

        subscribe(confirmIdentityConflict, cart -> {
            Fragment dialog = getParentFragmentManager().findFragmentByTag("ConfirmIdentityDialogKt");
            if (dialog != null) {
                return;
            }

            Conflict confirm = cart.getConfirmIdentityConflict();
            if (confirm == null) {
                return;
            }

            FragmentResultKt.onResult(this, "CONFIRM_SUCCESS_KEY", (Function1<String, Unit>) s -> {
                if (!s.isEmpty()) {
                    getViewModel().reloadCart();
                }
                return Unit.INSTANCE;
            });

            ConfirmIdentityDialog.Companion.show(
                getViewModel().getEmail(), confirm.getMessage(), false, getParentFragmentManager()
            );

        });
    }

    /**
     * Maps a tapped summary row to its action. The first branch is checked before the plain coupon
     * branch, so while tax relief is applied a tap on the empty coupon row asks to remove the
     * coupon instead of opening the apply dialog. Credit rows apply the full remaining amount and
     * their applied rows reset to 0; gift certificate rows open a non-cancelable dialog; shipping
     * rows open the method picker.
     */
    private void handleSectionClick(OrderSummarySection section) {
        if (OrderSummarySection.APPLIED_COUPON.equals(section)
            || (Objects.equals(OrderSummarySection.COUPON, section) && isTaxReliefApplied())) {
            if (getFragmentManager() == null) {
                return;
            }
            if (getProgressActivity().isActivityInForeground()) {
                new ConfirmationDialog.Builder(getContext())
                        .title(getString(R.string.want_delete_coupon))
                        .confirmTitle(R.string.delete)
                        .onConfirm(() ->
                                getViewModel().removeCoupon()
                        )
                        .build()
                        .show(getFragmentManager(), "ConfirmationDialog");
            }
        } else if (OrderSummarySection.COUPON.equals(section)) {
            if (getFragmentManager() == null) {
                return;
            }
            getViewModel().analyticsCouponsTriggered();
            if (getProgressActivity().isActivityInForeground()) {
                new CheckoutApplyCouponDialog().show(
                    getFragmentManager(),
                    CheckoutApplyCouponDialog.TAG
                );
            }
        } else if (OrderSummarySection.STORE_CREDITS.equals(section)) {
            getViewModel().applyStoreCredits(
                getViewModel().getShoppingCart().getStoreCreditsRemaining()
            );
        } else if (OrderSummarySection.APPLIED_STORE_CREDITS.equals(section)) {
            getViewModel().applyStoreCredits(0);
        } else if (OrderSummarySection.PROMO_CREDITS.equals(section)) {
            getViewModel().applyPromoCredits(
                getViewModel().getShoppingCart().getPromoCreditsRemaining()
            );
        } else if (OrderSummarySection.APPLIED_PROMO_CREDITS.equals(section)) {
            getViewModel().applyPromoCredits(0);
        } else if (OrderSummarySection.GIFT_CERTIFICATES.equals(section)
            || OrderSummarySection.APPLIED_GIFT_CERTIFICATES.equals(section)) {
            if (getFragmentManager() == null) {
                return;
            }
            getViewModel().analyticsGiftCertificateTriggered();

            if (getProgressActivity().isActivityInForeground()) {
                ApplyGiftCertificateDialog dialog = new ApplyGiftCertificateDialogBuilder(getViewModel().getShoppingCart()).build();
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), ApplyGiftCertificateDialog.TAG);
            }
        } else if (OrderSummarySection.SHIPPING_AND_TAX.equals(section)
            || isShippingMethodSection(section)
        ) {
            showShippingMethods();
        }
    }

    /**
     * A missing cart counts as no tax relief.
     */
    private boolean isTaxReliefApplied() {
        if (getViewModel().getShoppingCart() == null)
            return false;
        return getViewModel().getShoppingCart().isTaxReliefApplied();
    }

    /**
     * A row counts as the shipping method row when its title text contains the selected method's
     * name; no selected method or no title means false.
     */
    private boolean isShippingMethodSection(OrderSummarySection section) {
        if (getViewModel().getShippingMethod() != null && section.getTitleString() != null) {
            return section.getTitleString().toString().contains(getViewModel().getShippingMethod().getName());
        } else {
            return false;
        }
    }

    /**
     * Builds the summary rows in fixed order: subtotal, coupon, tax and shipping, store credits,
     * promo credits, gift certificates, grand total. The section constants are shared static
     * objects, so the setters here overwrite whatever an earlier build left on them. Subtotal and
     * grand total are added only when present.
     */
    private ArrayList<OrderSummarySection> getList() {
        ArrayList<OrderSummarySection> list = new ArrayList<>();
        final ShoppingCart shoppingCart = getViewModel().getShoppingCart();
        OrderSummary summary = shoppingCart.getSummary();

        OrderSummarySection subtotalSection = OrderSummarySection.SUBTOTAL;
        subtotalSection.setSubtitle(getResources().getQuantityString(
            R.plurals.items,
            shoppingCart.getItemsCount(),
            shoppingCart.getItemsCount())
        );
        OrderSummaryItem subtotal = summary.getSubtotal();
        if (subtotal != null) {
            subtotalSection.setRightTextString(OpPriceFormattersKt.getPrice(subtotal));
            list.add(subtotalSection);
        }

        OrderSummarySection couponSection;
        OrderSummaryItem coupon = summary.getCoupon();
        if (coupon != null) {
            couponSection = OrderSummarySection.APPLIED_COUPON;
            String couponCode = coupon.getCouponCode();
            // The coupon code fills the title's format slot and is then colored green within it.
            String couponName = String.format(getString(couponSection.getTitle()), couponCode);
            SpannableString spannableString = new SpannableString(couponName);
            SpanUtil.colorize(spannableString, couponCode, getResources().getColor(R.color.green));
            couponSection.setTitleString(spannableString);
            couponSection.setSubtitle(coupon.getOfferValue());
            couponSection.setRightTextString(OpPriceFormattersKt.getPrice(coupon));
            list.add(couponSection);
        } else {
            couponSection = OrderSummarySection.COUPON;
            list.add(couponSection);
        }

        OrderSummarySection shippingTaxSection;
        OrderSummaryItem item = summary.getSalesTax();
        if (item != null) {
            if (!item.isZero()) {
                String title = item.getTitle();
                SpannableString spannableTitle = new SpannableString(title);
                // Text from the first "(" to the end is dimmed; for a title such as "Tax (state)"
                // only "(state)" changes color.
                if (title.contains("(")) {
                    spannableTitle.setSpan(
                        new ForegroundColorSpan(
                            ContextCompat.getColor(
                                getProgressActivity(),
                                R.color.third_text_color
                            )
                        ),
                        title.indexOf("("),
                        title.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                }

                //has tax
                OrderSummarySection taxItem = new OrderSummarySection(
                    spannableTitle,
                    false,
                    R.color.black,
                    false,
                    OpPriceFormattersKt.getPrice(item)
                );
                // With a non-zero tax the tax row is followed by the shipping row, if one can be
                // built.
                list.add(taxItem);

                addShippingMethod(list, summary);

            } else {
                // A zero or missing tax falls back to a combined shipping and tax row only when
                // the summary has no shipping item at all.
                shippingTaxSection = OrderSummarySection.SHIPPING_AND_TAX;
                OrderSummaryItem shipping = summary.getShipping();
                if (shipping != null) {
                    addShippingMethod(list, summary);
                } else {
                    list.add(shippingTaxSection);
                }
            }
        } else {
            shippingTaxSection = OrderSummarySection.SHIPPING_AND_TAX;
            OrderSummaryItem shipping = summary.getShipping();
            if (shipping != null) {
                addShippingMethod(list, summary);
            } else {
                list.add(shippingTaxSection);
            }
        }

        // Credit rows appear only for logged-in customers with applied or remaining credit above
        // EPSILON; an applied amount in the summary shows the applied row with the remainder,
        // otherwise the available row.
        if (isCustomerLoggedIn() && (shoppingCart.getStoreCreditsApplied() > PriceFormattersKt.EPSILON ||
            shoppingCart.getStoreCreditsRemaining() > PriceFormattersKt.EPSILON)) {
            OrderSummaryItem storeCredits = summary.getStoreCredits();

            if (storeCredits != null) {
                OrderSummarySection storeCreditsSection = OrderSummarySection.APPLIED_STORE_CREDITS;

                storeCreditsSection.setRightTextString(OpPriceFormattersKt.getPrice(storeCredits));
                storeCreditsSection.setSubtitle(getString(
                    R.string.you_have_money_remaining,
                    PriceFormattersKt.formatRemainingStoreCredits(shoppingCart)
                ));

                list.add(storeCreditsSection);
            } else {
                OrderSummarySection storeCreditsSection = OrderSummarySection.STORE_CREDITS;

                storeCreditsSection.setSubtitle(getString(
                    R.string.you_have_money_available,
                    PriceFormattersKt.formatRemainingStoreCredits(shoppingCart)
                ));
                list.add(storeCreditsSection);
            }
        }

        if (isCustomerLoggedIn() && (shoppingCart.getPromoCreditsApplied() > PriceFormattersKt.EPSILON ||
            shoppingCart.getPromoCreditsRemaining() > PriceFormattersKt.EPSILON)) {
            OrderSummaryItem promoCredits = summary.getPromoCredits();

            if (promoCredits != null) {
                OrderSummarySection promoCreditsSection = OrderSummarySection.APPLIED_PROMO_CREDITS;

                promoCreditsSection.setRightTextString(OpPriceFormattersKt.getPrice(promoCredits));
                promoCreditsSection.setSubtitle(getString(
                    R.string.you_have_money_remaining,
                    PriceFormattersKt.formatRemainingPromoCredits(shoppingCart)
                ));

                list.add(promoCreditsSection);
            } else {
                OrderSummarySection promoCreditsSection = OrderSummarySection.PROMO_CREDITS;

                promoCreditsSection.setSubtitle(getString(
                    R.string.you_have_money_available,
                    PriceFormattersKt.formatRemainingPromoCredits(shoppingCart)
                ));
                list.add(promoCreditsSection);
            }
        }

        OrderSummarySection giftCertificatesSection;
        OrderSummaryItem giftCertificate = summary.getGiftCertificate();
        if (giftCertificate != null) {
            giftCertificatesSection = OrderSummarySection.APPLIED_GIFT_CERTIFICATES;
            giftCertificatesSection.setRightTextString(OpPriceFormattersKt.getPrice(giftCertificate));
            list.add(giftCertificatesSection);
        } else {
            giftCertificatesSection = OrderSummarySection.GIFT_CERTIFICATES;
            list.add(giftCertificatesSection);
        }

        OrderSummarySection grandTotalSection;
        OrderSummaryItem grandTotal = summary.getGrandTotal();
        if (grandTotal != null) {
            grandTotalSection = OrderSummarySection.GRAND_TOTAL;
            grandTotalSection.setRightTextString(OpPriceFormattersKt.getPrice(grandTotal));
            list.add(grandTotalSection);
        }

        return list;
    }

    /**
     * Adds the shipping row described by the summary's shipping item; without one it adds nothing.
     * The row is added only when a title was found, so a free-shipping cart with no method priced
     * as free adds no row.
     */
    private void addShippingMethod(ArrayList<OrderSummarySection> list, OrderSummary summary) {
        final ShoppingCart shoppingCart = getViewModel().getShoppingCart();

        OrderSummaryItem shippingItem = summary.getShipping();

        if (shippingItem == null) {
            return;
        }
        String shippingMethodTitle = null;
        String shippingMethodRightText = null;
        boolean actionable = true;
        String estimates = null;

        List<ShippingMethod> shippingMethods = shoppingCart.getShippingMethods();

        // A zero charge means either a free method (the first with the free price text is named
        // for a free-shipping cart), a freight method shown as not actionable with TBD text, or a
        // prompt to calculate.
        if (shippingItem.isZero()) {
            if (shoppingCart.isFreeShipping()) {
                for (ShippingMethod method : shippingMethods) {
                    if (getString(R.string.free).equalsIgnoreCase(method.getPrice())) {
                        shippingMethodTitle = method.getName();
                        shippingMethodRightText = getString(R.string.free);
                        estimates = method.getEstimates();
                        break;
                    }
                }
            } else {
                ShippingMethod method = shoppingCart.getShippingMethod();
                if (method != null && getString(R.string.free).equalsIgnoreCase(method.getPrice())) {
                    shippingMethodTitle = method.getName();
                    shippingMethodRightText = getString(R.string.free);
                    estimates = method.getEstimates();
                } else if (method != null && "Freight Delivery".equalsIgnoreCase(method.getName())) {
                    shippingMethodTitle = getString(R.string.shipping);
                    shippingMethodRightText = getString(R.string.tbd);
                    actionable = false;
                } else {
                    shippingMethodTitle = getString(R.string.shipping);
                    shippingMethodRightText = getString(R.string.calculate);
                }
            }
        } else {
            ShippingMethod method = shoppingCart.getShippingMethod();
            if (method != null) {
                shippingMethodTitle = method.getName();
                shippingMethodRightText = PriceFormattersKt.toFormattedPrice(method.getPrice());
                estimates = method.getEstimates();
            } else {
                // With no selected method the charge is matched by price text; for a value of 7.5
                // the search looks for a method priced "7.50", ignoring case.
                for (ShippingMethod mtd : shippingMethods) {
                    if (mtd.getPrice().equalsIgnoreCase(String.format(Locale.US, "%.2f", shippingItem.getValue()))) {
                        shippingMethodTitle = mtd.getName();
                        shippingMethodRightText = PriceFormattersKt.toFormattedPrice(mtd.getPrice());
                        estimates = mtd.getEstimates();
                        break;
                    }
                }
            }
        }

        OrderSummarySection shipping = new OrderSummarySection(shippingMethodTitle,
                actionable,
                R.color.hyper_link,
                false,
                shippingMethodRightText);

        if (!TextUtils.isEmpty(estimates)) {
            shipping.setSubtitle(estimates);
        }

        if (!TextUtils.isEmpty(shipping.getTitleString())) {
            list.add(shipping);
        }
    }

    /**
     * Pushes the view model's current address, method and payment into whichever panels exist,
     * after a choice made in a dialog.
     */
    private void updateDeliveryPaymentView() {
        if (mPhoneDeliveryPaymentView != null) {
            mPhoneDeliveryPaymentView.setShipping(getViewModel().getShippingAddress());
            mPhoneDeliveryPaymentView.setShippingMethod(
                getViewModel().getShippingMethod(),
                getViewModel().getShoppingCart().isFreightDelivery(),
                getViewModel().getShoppingCart().isExceededWeight()
            );
            mPhoneDeliveryPaymentView.setPayment(getViewModel().getPayment());
        }

        if (mTabletDeliveryPaymentView != null) {
            mTabletDeliveryPaymentView.setShippingAddress(getViewModel().getShippingAddress());
            mTabletDeliveryPaymentView.setShippingMethod(
                getViewModel().getShippingMethod(),
                getNavigation(),
                getViewModel().getShoppingCart().isFreightDelivery(),
                getViewModel().getShoppingCart().isExceededWeight()
            );
            boolean isGrandTotalCovered = getViewModel().getShoppingCart().isGrandTotalCovered();

            mTabletDeliveryPaymentView.setPayment(
                getViewModel().getPaymentMethod(),
                getViewModel().getPayment(),
                isGrandTotalCovered
            );
        }
    }

    /**
     * The certification view's visibility follows the view model's stream, while its click
     * listeners are set once here. The host activity must be an OpProgressActivity and a
     * SnackBarDelegate, otherwise the casts throw.
     */
    private void setupItarCertification() {
        subscribe(getViewModel().isItarCertificationRequiredObs(), isItarCertificationRequired -> {
            int isItarVisibility = isItarCertificationRequired ? View.VISIBLE : View.GONE;

            if (mItarCertificationView == null) {
                return;
            }
            mItarCertificationView.setVisibility(isItarVisibility);
        });

        mItarCertificationView.setLinkOnClickListener(((OpProgressActivity) requireActivity()).getNavigation());
        mItarCertificationView.setNameQuestionOnClickListener(() -> {
            new InfoDialog().show(
                getProgressActivity().getSupportFragmentManager(),
                InfoDialog.TAG,
                getString(R.string.attention),
                getString(R.string.itar_certification_name_description)
            );
            return Unit.INSTANCE;
        });
        // An invalid name leaves the view open; a valid one is stored, the view hidden, the
        // keyboard closed and a confirmation snack shown.
        mItarCertificationView.setCertifyOnClickListener(name -> {
            if (!mItarCertificationView.validateName()) {
                return Unit.INSTANCE;
            }

            getViewModel().setItarCertificationName(name);

            mItarCertificationView.setVisibility(View.GONE);
            getKeyboardManager().hideKeyboard();
            ((SnackBarDelegate) requireActivity()).makeSnack(R.string.itar_certification_successfully_submitted);
            return Unit.INSTANCE;
        });
        mItarCertificationView.setSkipOnClickListener(() -> {
            ItarCertificationAlertDialog dialog = new ItarCertificationSkipAlertDialog();
            dialog.setListener(new ItarCertificationAlertDialog.Listener() {
                // Choosing not to certify hides the view and records the skip in the view model;
                // cancel and certify leave everything as is.
                @Override public void doNotCertify() {
                    mItarCertificationView.setVisibility(View.GONE);
                    getViewModel().setItarCertificationSkipped(true);
                }

                @Override public void cancel() {}

                @Override public void certify() {}
            });
            dialog.show(
                getProgressActivity().getSupportFragmentManager(),
                ItarCertificationSkipAlertDialog.TAG
            );
            return Unit.INSTANCE;
        });
        mItarCertificationView.setSkipQuestionOnClickListener(() -> {
            new InfoDialog().show(
                getProgressActivity().getSupportFragmentManager(),
                InfoDialog.TAG,
                getString(R.string.attention),
                getString(R.string.itar_certification_skip_description)
            );
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the FOID warning or success view from view-model streams; the option to remove
     * restricted items is offered only to customers. Both attach buttons open the same upload
     * dialog, and any FOID_RESULT_KEY result reloads the cart and shows the success dialog,
     * whatever its boolean value.
     */
    private void setupFirearmsOwnerIdsWarning() {
        subscribe(getViewModel().showFoidMessage(), isFoidMessageVisible -> {
            if (mFirearmOwnersIdWarningView != null) {
                mFirearmOwnersIdWarningView.setVisibility(isFoidMessageVisible ? View.VISIBLE : View.GONE);

                String foidDescriptionText = requireContext().getString(R.string.foid_message_new);

                mFirearmOwnersIdWarningView.setFoidDescriptionText(foidDescriptionText);

                getViewModel().analyticsGiftCertificateTriggered();

                if (isCustomer()) {
                    mFirearmOwnersIdWarningView.showRemoveRestrictedItems();
                } else {
                    mFirearmOwnersIdWarningView.hideRemoveRestrictedItems();
                }
            }
        });

        subscribe(getViewModel().showFoidSuccess(), visible -> {
            if (mFirearmOwnersIdSuccessView != null) {
                mFirearmOwnersIdSuccessView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });

        if (mFirearmOwnersIdWarningView != null) {
            mFirearmOwnersIdWarningView.setOnRemoveAmmo(() -> {
                getViewModel().removeRestrictedItems();
                return Unit.INSTANCE;
            });
            mFirearmOwnersIdWarningView.setOnAttachDocuments(() -> {
                new UploadFirearmOwnerIdDialogBuilder(true, true).build().show(
                    getParentFragmentManager(),
                    "UploadFirearmOwnerIdDialog"
                );
                return Unit.INSTANCE;
            });
        }

        if (mFirearmOwnersIdSuccessView != null) {
            mFirearmOwnersIdSuccessView.setOnAttachDocuments(() -> {
                new UploadFirearmOwnerIdDialogBuilder(true, true).build().show(
                    getParentFragmentManager(),
                    "UploadFirearmOwnerIdDialog"
                );
                return Unit.INSTANCE;
            });
        }

        FragmentResultKt.onResult(this, "FOID_RESULT_KEY", (Function1<Boolean, Unit>) submitted -> {
            getViewModel().reloadCart();
            new FoidSuccessDialog().show(getParentFragmentManager(), "FoidSuccessDialog");
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the restrictions list only for a cart with restrictions; its callbacks drive the
     * loading indicator and reload the cart.
     */
    private void setRestrictionWarning() {
        List restrictionCardModels = getViewModel().getShoppingCart().getRestrictions();
        if (mRestrictionsListView != null) {
            if (restrictionCardModels != null && !restrictionCardModels.isEmpty()) {
                mRestrictionsListView.setVisibility(View.VISIBLE);
                mRestrictionsListView.setup(restrictionCardModels, visible -> {
                    getLoadingDelegate().showLoading(visible);
                    return null;
                }, () -> {
                    getViewModel().reloadCart();
                    return null;
                });
            } else {
                mRestrictionsListView.setVisibility(View.GONE);
            }
        }
    }
}
