/*
 * Runs the shopping cart screen: the cart items, a saved-for-later list, the wishlist, top and
 * bottom order summaries and checkout buttons, cart adjustments (coupon, store credit, promo
 * credit, gift certificates) and an optional tax relief panel. Each onStart binds the views, gets
 * the activity-scoped ShoppingCartViewModel, wires user events, then redraws from the last cart
 * held. Cart updates arrive from the view model's cart stream into setShoppingCart, which either
 * tells the host that the cart is empty or pushes the cart into every sub-view. User actions in
 * the sub-views are routed back to view model methods, and mShoppingCart is read by those handlers
 * when they fire.
 */
package com.telvovel.mobileapp.cart.fragment;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvovel.mobileapp.cart.adapter.CartWishlistAdapter;
import com.telvovel.mobileapp.cart.adapter.QuantityChangedModel;
import com.telvovel.mobileapp.cart.dialog.ApplyGiftCertificateDialog;
import com.telvovel.mobileapp.cart.dialog.GiftCertificatesDialog;
import com.telvovel.mobileapp.cart.dialog.RetrieveShoppingCartDialog;
import com.telvovel.mobileapp.cart.dialog.SaveShoppingCartDialog;
import com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialog;
import com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialogBuilder;
import com.telvovel.mobileapp.cart.dialog.ShoppingCartApplyCouponDialog;
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialog;
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialogBuilder;
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModel;
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelFactory;
import com.telvovel.mobileapp.cart.views.BundleItemDecoration;
import com.telvovel.mobileapp.cart.views.CartAdjustmentsView;
import com.telvovel.mobileapp.cart.views.CartItemsView;
import com.telvovel.mobileapp.cart.views.CheckoutButtonsView;
import com.telvovel.mobileapp.cart.views.CouponMessageView;
import com.telvovel.mobileapp.cart.views.ItemChangesView;
import com.telvovel.mobileapp.cart.views.OrderSummaryView;
import com.telvovel.mobileapp.cart.views.SavedForLaterItemsView;
import com.telvovel.mobileapp.cart.views.TaxReliefView;
import com.telvovel.mobileapp.internal.dialog.ConfirmationDialog;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import java.util.Collections;

import javax.inject.Inject;

import rx.Observable;

@Deprecated
public class ShoppingCartFragment extends OpProgressFragment {
    /**
     * Also used as the Crashlytics custom key under which setupCrashlytics stores the cart
     * summary.
     */
    public static final String TAG = "ShoppingCartFragment";

    /**
     * Callback for the host, fired through notifyEmptyCartListener when the cart has no items and
     * nothing can still be undone, or when the clear action finds the cart empty.
     */
    public interface EmptyCartListener {
        void onEmptyCart();
    }

    @BindView(R.id.wishlistLabel) TextView mWishlistTitle;
    @BindView(R.id.wishlistView) RecyclerView mWishlistRecyclerView;

    @BindView(R.id.cartContainer) View mCartContainer;
    @BindView(R.id.cartItemsView) CartItemsView mCartItemsView;
    @BindView(R.id.numberOfItems) TextView mNumberOfItemsInCart;

    @BindView(R.id.savedForLaterView) SavedForLaterItemsView mSavedForLaterRecyclerView;
    @BindView(R.id.savedForLaterLabel) TextView savedForLaterListTitle;

    @BindView(R.id.coupon_message_view) CouponMessageView mCouponMessageView;

    @BindView(R.id.topCartSummary) OrderSummaryView mOrderSummaryTopView;
    @BindView(R.id.bottomCartSummary) OrderSummaryView mOrderSummaryBottomView;

    @BindView(R.id.topCheckoutButtonView) CheckoutButtonsView mCheckoutButtonsTopView;
    @BindView(R.id.bottomCheckoutButtonView) CheckoutButtonsView mCheckoutButtonsBottomView;

    @BindView(R.id.cartAdjustmentsView) CartAdjustmentsView mCartAdjustmentsView;

    @BindView(R.id.itemChangesView) ItemChangesView mItemChangesView;
    @BindView(R.id.v_tax_relief) TaxReliefView mTaxReliefView;

    /**
     * Rebuilt with an empty list on every onStart; its items come only from the wishlist LiveData
     * observer in setupViewModel.
     */
    private CartWishlistAdapter mWishlistAdapter;

    @Inject AuthorizationManager mAuthorizationManager;
    @Inject ConfigRepository mConfigRepository;
    @Inject ShoppingCartViewModelFactory mViewModelFactory;
    /**
     * Assigned in setupViewModel, so it is null until the first onStart; setupEvents and the
     * adapter callbacks depend on it.
     */
    private ShoppingCartViewModel mViewModel;
    @Inject OpConfigurationRepository mConfigurationRepository;
    @Inject OpCustomerRepository mCustomerRepository;

    /**
     * Latest cart received from the view model stream; handlers for store credits, promo credits,
     * shipping calculator and clear read it at the moment they fire rather than at wiring time.
     */
    ShoppingCart mShoppingCart;

    private EmptyCartListener mEmptyCartListener;

    /**
     * The layout is set here, but crash keys are written only if a cart is already held, as when
     * the view is recreated after the fragment has received a cart.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_shopping_cart_layout);
        if (mShoppingCart != null) {
            setupCrashlytics(mShoppingCart);
        }
    }

    /**
     * setupViewModel must run before setupEvents because the event wiring calls mViewModel
     * directly. The final redraw passes false so the item-changes message is shown but not deleted
     * for a cart already seen.
     */
    @Override
    public void onStart() {
        super.onStart();
        setupViews();
        setupViewModel();
        setupEvents();
        updateViews(mShoppingCart, false);
    }


    @Optional
    @OnClick({R.id.topGetHelp, R.id.bottomGetHelp})
    void onWantHelpClicked() {
        // A detached fragment has no activity and therefore no fragment manager to show the dialog
        // with.
        if (getActivity() == null) {
            return;
        }

        new WantHelpPlacingOrderDialogBuilder()
                .build()
                .show(getActivity().getSupportFragmentManager(), WantHelpPlacingOrderDialog.TAG);
    }

    @OnClick(R.id.btnSaveCart)
    void saveCart() {
        // getFragmentManager is null while the fragment is not attached, so the dialog is not
        // shown in that case.
        if (getFragmentManager() == null) {
            return;
        }

        new SaveShoppingCartDialog().show(getFragmentManager(), SaveShoppingCartDialog.TAG);
    }

    @OnClick(R.id.btnRetrieveCart)
    void retrieveCart() {
        if (getFragmentManager() == null) {
            return;
        }

        new RetrieveShoppingCartDialog().show(getFragmentManager(), RetrieveShoppingCartDialog.TAG);
    }

    @OnClick(R.id.btnContinueShopping)
    void continueShopping() {
        getNavigation().home();
    }

    /**
     * Connects sub-view callbacks and event streams to view model calls. The paired views are
     * checked together: if only one of a top/bottom pair is bound, neither gets listeners.
     */
    private void setupEvents() {
        if (mOrderSummaryTopView != null && mOrderSummaryBottomView != null) {
            mOrderSummaryTopView.setShippingCalculatorListener(this::showShippingCalculator);
            mOrderSummaryBottomView.setShippingCalculatorListener(this::showShippingCalculator);

            // One listener instance serves both summaries, so login and register behave the same
            // from either position.
            OrderSummaryView.OnLoginRegisterListener loginRegisterListener = new OrderSummaryView.OnLoginRegisterListener() {
                @Override
                public void login() {
                    mAuthorizationManager.login(getProgressActivity(), ShoppingCartFragment.this.getClass());
                }

                @Override
                public void register() {
                    mAuthorizationManager.createAccount(getProgressActivity());
                }
            };

            mOrderSummaryTopView.setOnLoginRegisterListener(loginRegisterListener);
            mOrderSummaryBottomView.setOnLoginRegisterListener(loginRegisterListener);
        }

        // Event streams are subscribed through the view model; a tapped cart item opens product
        // details by its URL.
        mViewModel.subscribe(mCartItemsView.onItemClicked(), productUrl -> getNavigation().productDetails(productUrl, null, true));
        // The Firebase remove_from_cart event is logged here only while GA4 is off and a context
        // exists. Any pending undo in the saved-for-later list is cleared before the removal is
        // sent.
        mViewModel.subscribe(mCartItemsView.onItemDelete(), item -> {
            if (getContext() != null) {
                boolean isGA4Enabled = mViewModel.isGA4Enabled();
                if (!isGA4Enabled) {
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(item.getVariantId()));
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getName());
                    FirebaseAnalytics.getInstance(getContext()).logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle);
                }
            }
            mSavedForLaterRecyclerView.clearUndoView();
            mViewModel.removeItem(item);
        });
        mViewModel.subscribe(mCartItemsView.onRestoreItem(), mViewModel::restoreItem);
        mViewModel.subscribe(mCartItemsView.onQuantityClicked(), _void -> mViewModel.analyticsQuantityClicked());
        // The toast is shown from the callback passed to updateQuantity, not right after the call.
        mViewModel.subscribe(mCartItemsView.onQuantityChanged(), (QuantityChangedModel changedModel) ->
                mViewModel.updateQuantity(changedModel, () -> Toast.makeText(getProgressActivity(), "Quantity Changed", Toast.LENGTH_SHORT).show()));
        // After a clear, an empty cart goes to the host listener; otherwise the item list is
        // redrawn from the held cart.
        mViewModel.subscribe(mCartItemsView.onClearClicked(), _void -> {
            if (mShoppingCart.isEmpty()) {
                notifyEmptyCartListener();
            } else {
                mCartItemsView.setShoppingCart(mShoppingCart);
            }
        });
        // The pair's first and second values are passed through to moveToSavedForLater in that
        // order, after clearing any saved-for-later undo row.
        mViewModel.subscribe(mCartItemsView.onMoveToSavedForLater(), pairUids -> {
            mSavedForLaterRecyclerView.clearUndoView();
            mViewModel.moveToSavedForLater(pairUids.first, pairUids.second);
        });
        mViewModel.subscribe(mCartItemsView.onRestoreFromSavedForLater(), mViewModel::restoreFromSavedForLater);
        // Builds an info dialog whose description puts the item's formatted cashback into the
        // tooltip text; both title and description are parsed as HTML.
        mViewModel.subscribe(mCartItemsView.onCashbackClicked(), item -> {
            InfoDialog infoDialog = new InfoDialog();
            String info = getString(R.string.order_now_and_get_promo_credits);
            String points = PriceFormattersKt.getCashback(item, getContext());
            Spanned description = DeprecationManager.fromHtml
                    (getString(R.string.op_bucks_tooltip, points));
            infoDialog.show(getProgressActivity().getSupportFragmentManager(), InfoDialog.TAG,
                    DeprecationManager.fromHtml(info), description);
        });

        mViewModel.subscribe(mSavedForLaterRecyclerView.onItemSelected(), item -> getNavigation().productDetails(item.getProductUrl(), null, true));
        // Moving an item back to the cart first clears the cart list's undo views, mirroring the
        // delete handler above.
        mViewModel.subscribe(mSavedForLaterRecyclerView.onMoveToCart(), savedForLaterUid -> {
            mCartItemsView.clearUndoViews();
            mViewModel.restoreFromSavedForLater(savedForLaterUid);
        });
        mViewModel.subscribe(mSavedForLaterRecyclerView.onRemovedItem(), productUrl -> getNavigation().productDetails(productUrl, null, true));
        mViewModel.subscribe(mSavedForLaterRecyclerView.onDelete(), savedForLaterUid -> {
            mCartItemsView.clearUndoViews();
            mViewModel.removeFromSaveForLater(savedForLaterUid);
        });
        // Undo in the saved-for-later list moves the item there again with the flag set to true;
        // closing the undo reloads the list.
        mViewModel.subscribe(mSavedForLaterRecyclerView.onUndo(), undo -> mViewModel.moveToSavedForLater(undo, true));
        mViewModel.subscribe(mSavedForLaterRecyclerView.onCloseUndo(), _void -> mViewModel.reloadSavedForLaterItems());

        // Only the checkout action has a body; the three payment callbacks are empty.
        if (mCheckoutButtonsTopView != null && mCheckoutButtonsBottomView != null) {
            CheckoutButtonsView.OnButtonsListener onButtonsListener = new CheckoutButtonsView.OnButtonsListener() {
                @Override
                public void onGooglePay() {
                }

                @Override
                public void onPayPal() {
                }

                @Override
                public void onPayPalCredit() {
                }

                @Override
                public void onCheckout() {
                    proceedToCheckout();
                }
            };
            mCheckoutButtonsTopView.setListener(onButtonsListener);
            mCheckoutButtonsBottomView.setListener(onButtonsListener);
        }

        if (mCartAdjustmentsView != null) {

            // Turning the coupon toggle on logs analytics and opens the coupon dialog; turning it
            // off asks for confirmation and removes the coupon only on confirm.
            mCartAdjustmentsView.setCouponToggleListener(isChecked -> {
                if (isChecked) {
                    if (getFragmentManager() == null) {
                        return;
                    }
                    mViewModel.analyticsCouponsTriggered();
                    new ShoppingCartApplyCouponDialog().show(getFragmentManager(), ShoppingCartApplyCouponDialog.TAG);
                } else {
                    new ConfirmationDialog
                            .Builder(getContext())
                            .title(getString(R.string.want_delete_coupon))
                            .confirmTitle(R.string.delete)
                            .onConfirm(() -> mViewModel.removeCoupon())
                            .build()
                            .show(getFragmentManager(), "ConfirmationDialog");
                }
            });

            // On, the full remaining store credit of the held cart is applied; off sends zero. For
            // example, 12.5 remaining gives applyStoreCredits(12.5f), and unchecking gives
            // applyStoreCredits(0.0f).
            mCartAdjustmentsView.setStoreCreditToggleListener(isChecked ->
                    mViewModel.applyStoreCredits(isChecked
                            ? mShoppingCart.getStoreCreditsRemaining()
                            : 0.0f));

            mCartAdjustmentsView.setPromoCreditToggleListener(isChecked ->
                    mViewModel.applyPromoCredits(isChecked
                            ? mShoppingCart.getPromoCreditsRemaining()
                            : 0.0f));

            // The gift certificate list dialog opens whether the toggle was switched on or off.
            mCartAdjustmentsView.setGCToggleListener(isChecked -> {
                if (getFragmentManager() == null) {
                    return;
                }

                mViewModel.analyticsGiftCertificateTriggered();
                new GiftCertificatesDialog().show(getFragmentManager(), ApplyGiftCertificateDialog.TAG);
            });
        }
    }

    /**
     * Analytics are recorded before navigating, and checkout receives the current login state.
     */
    private void proceedToCheckout() {
        mViewModel.analyticsProceedToCheckout();
        getNavigation().checkout(isCustomerLoggedIn(), null);
    }

    /**
     * Runs on every onStart, so each step here must tolerate repeating on the same views.
     */
    private void setupViews() {
        if (mCartContainer != null) mCartContainer.setVisibility(View.VISIBLE);

        mCartItemsView.setPicturesManager(mPicturesManager);
        mSavedForLaterRecyclerView.setPicturesManager(mPicturesManager);

        mWishlistRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        // The divider is added only once; without this check each restart would stack another
        // decoration and draw extra dividers.
        if (mWishlistRecyclerView.getItemDecorationCount() == 0) {
            mWishlistRecyclerView.addItemDecoration(new BundleItemDecoration(ContextCompat
                    .getDrawable(getContext(), R.drawable.default_divider)));
        }
        mWishlistRecyclerView.setNestedScrollingEnabled(false);
        mWishlistAdapter = new CartWishlistAdapter(getContext(), Collections.emptyList());
        mWishlistRecyclerView.setAdapter(mWishlistAdapter);
        mWishlistAdapter.setPicturesManager(mPicturesManager);
        // Wishlist actions call the view model; removal and restore update the adapter only after
        // a successful callback.
        mWishlistAdapter.setOnItemActionsListener(new CartWishlistAdapter.OnItemActionsListener() {
            @Override
            public void onAddToCart(Variant variant) {
                mViewModel.addToCart(variant);
                // Analytics here are gated by the config repository's GA4 flag, not by the view
                // model's flag used for cart deletion.
                if (!mConfigRepository.config().isGA4Enabled()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Product", variant.getSku());
                    bundle.putString("Page", "Shopping Cart");
                    FirebaseAnalytics.getInstance(getProgressActivity()).logEvent("add_to_cart", bundle);
                }
            }

            @Override
            public void onRemoveFromList(Variant variant) {
                mViewModel.removeFromWishlist(variant, success -> {
                    // The adapter is changed only if the call succeeded and the activity is still
                    // in the foreground.
                    if (success && getProgressActivity().isActivityInForeground()) {
                        mWishlistAdapter.confirmItemRemoved(variant);
                        if (!mConfigRepository.config().isGA4Enabled()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Product", variant.getSku());
                            bundle.putString("Page", "Shopping Cart");
                            FirebaseAnalytics.getInstance(getProgressActivity()).logEvent("remove_from_wishlist", bundle);
                        }
                    }
                });
            }

            @Override
            public void onRestoreRemovedItem(Variant variant) {
                mViewModel.restoreRemovedFromWishlist(variant, success -> {
                    if (success && getProgressActivity().isActivityInForeground()) {
                        mWishlistAdapter.restoreItem(variant);
                    }
                });
            }

            // Once a removed wishlist item can no longer be restored, the wishlist is reloaded for
            // logged-in customers only.
            @Override
            public void onClearRemovedItem() {
                if (isCustomerLoggedIn()) {
                    mViewModel.loadWishlist();
                }
            }
        });
        subscribe(mWishlistAdapter.onItemSelected(), variant ->
                getNavigation().productDetails(
                        variant.getProductId(), null, false));

        // Closing the coupon message banner also hides the coupon messages in the cart item list.
        mCouponMessageView.onClose(() -> mCartItemsView.hideCouponMessages());

        initFooterView();
    }

    /**
     * ViewModelProviders.of with the activity scopes the view model to the activity, so its state
     * outlives this fragment's views and is shared with anything else requesting it from the same
     * activity.
     */
    private void setupViewModel() {
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory)
                .get(ShoppingCartViewModel.class);
        subscribe(mViewModel.cart(), this::setShoppingCart);
        mViewModel.cart().filter(ShoppingCart::hasConfirmIdentityConflict);
        // The list stays visible while an undo is pending even with no items, so the undo row
        // remains reachable. For example, deleting the last saved item leaves items empty, but
        // hasUndo keeps the list shown.
        subscribe(mViewModel.savedForLaterItems(), items -> {
            if ((items != null && !items.isEmpty()) || mSavedForLaterRecyclerView.hasUndo()) {
                mSavedForLaterRecyclerView.setVisibility(View.VISIBLE);
                savedForLaterListTitle.setVisibility(View.VISIBLE);
                mSavedForLaterRecyclerView.setList(items);
            } else {
                mSavedForLaterRecyclerView.setVisibility(View.GONE);
                savedForLaterListTitle.setVisibility(View.GONE);
            }
        });
        // A cart reset drops pending undo state in both lists.
        subscribe(mViewModel.resetCart(), result -> {
            mCartItemsView.clearUndoViews();
            mSavedForLaterRecyclerView.clearUndoView();
        });
        // setupViewModel runs on every onStart; removing earlier observers first prevents a second
        // observer from handling each wishlist update.
        mViewModel.wishlist().removeObservers(this);
        mViewModel.wishlist().observe(this, list -> {
            // An empty wishlist hides the title and list without clearing the adapter, which is
            // recreated empty in setupViews anyway.
            if (list.isEmpty()) {
                mWishlistTitle.setVisibility(View.GONE);
                mWishlistRecyclerView.setVisibility(View.GONE);
            } else {
                mWishlistAdapter.setItems(list);
                mWishlistTitle.setVisibility(View.VISIBLE);
                mWishlistRecyclerView.setVisibility(View.VISIBLE);
            }
        });
        // Guests get no wishlist load; logged-in customers load once now and again whenever the
        // view model reports invalidation.
        if (isCustomerLoggedIn()) {
            mViewModel.loadWishlist();
        }
        subscribe(mViewModel.invalidated(), result -> {
            if (isCustomerLoggedIn()) {
                mViewModel.loadWishlist();
            }
        });
    }

    /**
     * Reads the tax relief flag from configuration; any error turns into false, so a failed lookup
     * hides the panel instead of ending the stream with an error.
     */
    private Observable<Boolean> taxReliefFeature() {

        return mConfigurationRepository
                .getBoolConfig("feature_tax_relief")
                .onErrorResumeNext(Observable.just(false));
    }

    /**
     * An empty cart is reported to the host only when the item list has no pending undo and no
     * moved item, which keeps the screen open so the user can still undo. Otherwise the crash keys
     * are refreshed and all views are redrawn as an update.
     */
    private void setShoppingCart(ShoppingCart shoppingCart) {
        mShoppingCart = shoppingCart;
        if (shoppingCart.isEmpty() && !mCartItemsView.hasUndo() && !mCartItemsView.hasMoved()) {
            notifyEmptyCartListener();
        } else {
            setupCrashlytics(shoppingCart);
            updateViews(shoppingCart, true);
        }
    }

    /**
     * Pushes one cart into every sub-view. Login state for the summaries comes from
     * isCustomerLoggedIn, while the adjustments view uses mAuthorizationManager.isCustomer.
     */
    private void updateViews(ShoppingCart shoppingCart, Boolean cartUpdated) {
        if (mOrderSummaryTopView != null) mOrderSummaryTopView.setShoppingCart(shoppingCart, isCustomerLoggedIn());
        if (mOrderSummaryBottomView != null) mOrderSummaryBottomView.setShoppingCart(shoppingCart, isCustomerLoggedIn());
        if (mCartAdjustmentsView != null) mCartAdjustmentsView.setShoppingCart(shoppingCart, mAuthorizationManager.isCustomer());
        mCartItemsView.setShoppingCart(shoppingCart);
        if (mCheckoutButtonsTopView != null) mCheckoutButtonsTopView.setShoppingCart(shoppingCart);
        if (mCheckoutButtonsBottomView != null) mCheckoutButtonsBottomView.setShoppingCart(shoppingCart);
        // The item count both picks the plural form and fills the placeholder in the plural
        // string.
        mNumberOfItemsInCart.setText(getResources()
                .getQuantityString(R.plurals.number_of_items_in_cart, shoppingCart.getItemsCount(),
                        shoppingCart.getItemsCount()));

        // The panel shows only when the feature is on, the cart is eligible and the relief amount
        // exceeds EPSILON, so a float amount that is nearly zero counts as no relief.
        execute(taxReliefFeature(), (isEnable) -> {
            boolean isShowTaxRelief = isEnable
                    && shoppingCart.isTaxReliefEligible()
                    && shoppingCart.getTaxReliefAmount() > PriceFormattersKt.EPSILON;

            // The callback checks the bound view again and stops if it is null, so no panel is
            // touched without a view.
            TaxReliefView taxReliefView = mTaxReliefView;
            if (taxReliefView == null) {
                return;
            }

            taxReliefView.setVisibility(isShowTaxRelief ? View.VISIBLE : View.GONE);

            if (!isShowTaxRelief) {
                return;
            }

            mTaxReliefView.setTaxSummary(shoppingCart.getSummary().getSalesTax());
            mTaxReliefView.setTaxReliefApplied(shoppingCart.isTaxReliefApplied());
            mTaxReliefView.setToggleListener(mViewModel::applyTaxRelief);
        });

        mCouponMessageView.setShoppingCart(shoppingCart, getNavigation());

        // The item-changes message is deleted only when this redraw comes from a new cart
        // (cartUpdated true); the onStart redraw shows it and keeps it.
        if (mViewModel.showCartItemsChangesMessage()) {
            mItemChangesView.setShoppingCart(shoppingCart, getNavigation());
            if (cartUpdated) {
                mViewModel.deleteItemsChangesMessage(shoppingCart);
            }
        }
    }

    /**
     * Prefills the calculator with the cart's shipping country and zip; without a shipping address
     * an empty Address supplies the values.
     */
    private void showShippingCalculator() {
        if (getFragmentManager() == null) {
            return;
        }

        mViewModel.analyticsShippingCalculatorTriggered();

        final Address address = (mShoppingCart.getShippingAddress() != null)
                ? mShoppingCart.getShippingAddress()
                : new Address();

        new ShippingCalculatorDialogBuilder()
                .country(address.getCountry())
                .zipcode(address.getZip())
                .build()
                .show(getFragmentManager(), ShippingCalculatorDialog.TAG);
    }

    /**
     * Does nothing when no listener is set, so an empty cart seen before setEmptyCartListener is
     * not reported later.
     */
    private void notifyEmptyCartListener() {
        if (mEmptyCartListener == null) {
            return;
        }

        mEmptyCartListener.onEmptyCart();
    }

    /**
     * Builds a one-line summary and stores it under TAG, replacing the previous value. For
     * example, with no payment method, address id 42, no coupon and certificates 7 and 9, the
     * value is "Payment method: null, Shipping address ID: 42, Coupon: null, Gift certificates: 7,
     * 9, ".
     */
    private void setupCrashlytics(ShoppingCart shoppingCart) {
        StringBuilder value = new StringBuilder();
        value.append("Payment method: ");
        value.append(shoppingCart.getPaymentMethod() == null ? null : shoppingCart.getPaymentMethod().value());
        value.append(", Shipping address ID: ");
        value.append(shoppingCart.getShippingAddress() == null ? null : shoppingCart.getShippingAddress().getId());
        value.append(", Coupon: ");
        value.append(shoppingCart.getAppliedCoupon() == null ? null : shoppingCart.getAppliedCoupon().getCode());
        value.append(", Gift certificates: ");
        if (shoppingCart.hasAppliedGiftCertificates()) {
            for (GiftCertificate certificate : shoppingCart.getAppliedGiftCertificates()) {
                value.append(certificate.getId()).append(", ");
            }
        } else {
            value.append("null");
        }
        FirebaseCrashlytics.getInstance().setCustomKey(TAG, value.toString());
    }

    /**
     * Must be set before an empty cart arrives for the host to be told about it.
     */
    public void setEmptyCartListener(EmptyCartListener listener) {
        mEmptyCartListener = listener;
    }
}
