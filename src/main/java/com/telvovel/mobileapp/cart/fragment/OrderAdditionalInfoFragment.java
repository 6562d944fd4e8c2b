/*
 * Renders the order summary next to the cart from the activity-scoped ShoppingCartViewModel, so it
 * stays in step with the other fragments sharing that view model. On start it draws any cart it
 * already holds, then redraws on every cart emission and keeps the latest in mShoppingCart. Each
 * draw fills the item-count title, grand total, checkout button, summary list and cashback line.
 * The summary's shipping-calculator action opens ShippingCalculatorDialog, seeded from the cart's
 * shipping address. Checkout logs analytics and navigates according to whether the user is a
 * customer.
 */
package com.telvovel.mobileapp.cart.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.mobileapp.cart.adapter.OrderSummaryAdapter;
import com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialog;
import com.telvovel.mobileapp.cart.dialog.ShippingCalculatorDialogBuilder;
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModel;
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelFactory;
import com.telvovel.mobileapp.cart.views.CheckoutButtonsView;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.model.cart.OrderSummaryItem;
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;

import javax.inject.Inject;

/**
 * The order summary beside the cart on tablets: grand total, the summary lines, cashback and the
 * checkout button, kept in step with the activity's cart.
 */
public class OrderAdditionalInfoFragment extends OpProgressFragment {

    public static final String TAG = "OrderAdditionalInfoFragment";

    @Inject
    AuthorizationManager mAuthorizationManager;

    @Inject
    ShoppingCartViewModelFactory mViewModelFactory;

    @Inject
    AnalyticsRepository mAnalyticsRepository;

    @BindView(R.id.tv_grand_total_details)
    TextView mSubtotalDetails;

    @BindView(R.id.tv_grand_total_title)
    TextView mGrandTotalTitle;

    @BindView(R.id.cb_checkout_button_view)
    CheckoutButtonsView mCheckoutButtonsView;

    @BindView(R.id.order_summary_view)
    RecyclerView orderSummaryView;

    @BindView(R.id.tv_cashback)
    TextView mCashback;

    /**
     * Seeded from the fragment arguments by OrderAdditionalInfoFragmentBuilder.injectArguments,
     * then replaced by every non-null cart the view model emits.
     */
    ShoppingCart mShoppingCart;

    private ShoppingCartViewModel mViewModel;
    private OrderSummaryAdapter mAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_order_additional_info);

        mAdapter = new OrderSummaryAdapter(getContext());
        // Opens the calculator from the summary list, using the cart held in mShoppingCart at
        // click time.
        mAdapter.setShippingCalculatorListener(this::showShippingCalculator);
        orderSummaryView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        orderSummaryView.setAdapter(mAdapter);
        mCheckoutButtonsView.setListener(new CheckoutButtonsView.OnButtonsListener() {
            @Override
            public void onGooglePay() {
            }

            @Override
            public void onPayPal() {
            }

            @Override
            public void onPayPalCredit() {
            }

            // Only checkout is handled. The login state is read at click time, not when the view
            // was built.
            @Override
            public void onCheckout() {
                mAnalyticsRepository.logProceedToCheckout();
                getNavigation().checkout(mAuthorizationManager.isCustomer(), null);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Scoped to the host activity, so this fragment sees the same cart instance and stream as
        // the other fragments sharing that view model.
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory).get(ShoppingCartViewModel.class);
        // Draws the argument cart immediately, so the summary is filled before the first emission
        // arrives.
        updateViews(mShoppingCart);
        subscribe(mViewModel.cart(), this::updateViews);
    }

    private void updateViews(ShoppingCart cart) {
        // A null cart, such as no argument and no emission yet, leaves the views as they were.
        if (cart == null) return;
        mShoppingCart = cart;
        OrderSummaryItem grandTotal = cart.getSummary() != null ? cart.getSummary().getGrandTotal() : null;
        // The count both picks the plural form and fills the placeholder. For example, 3 items
        // selects the form for 3 and formats it as 3.
        mGrandTotalTitle.setText(getResources().getQuantityString(R.plurals.order_grand_total,
                cart.getItemsCount(), cart.getItemsCount()));
        // A cart with no summary or no grand total clears the amount rather than showing a stale
        // one.
        mSubtotalDetails.setText(grandTotal != null ? PriceFormattersKt.toPrice(grandTotal.getValue()) : null);
        mCheckoutButtonsView.setShoppingCart(cart);
        mAdapter.setShoppingCart(cart);

        String cashback = PriceFormattersKt.getCashback(cart, requireContext());
        // An empty cashback string hides the line. The text is still set, so a later non-empty
        // value only needs to be made visible again.
        mCashback.setVisibility(cashback.isEmpty() ? View.GONE : View.VISIBLE);
        // Customers see the earn message and guests the sign-in prompt. Both formats take the same
        // cashback amount.
        mCashback.setText(getString(mAuthorizationManager.isCustomer()
                ? R.string.earn_n_after_items_ship
                : R.string.login_or_register_to_get, cashback));
    }

    private void showShippingCalculator() {
        mAnalyticsRepository.logShippingCalculatorTriggered();
        // A cart without a shipping address uses an empty Address, so the builder gets its country
        // and zip as they stand.
        Address address = mShoppingCart.getShippingAddress() != null ? mShoppingCart.getShippingAddress() : new Address();
        new ShippingCalculatorDialogBuilder()
                .country(address.getCountry())
                .zipcode(address.getZip())
                .build()
                .show(getParentFragmentManager(), ShippingCalculatorDialog.TAG);
    }
}
