/*
 * Runs the guest shipping step of checkout. The AddressView is configured and prefilled from the
 * view model's shipping address once per view creation, with the step indicator at step 2. The
 * next button asks the form to save or update the address; when an address comes back, it is
 * stored in the view model and GuestPaymentCheckoutFragment is opened. Every resume scrolls the
 * content back to the top.
 */
package com.telvovel.mobileapp.checkout.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.address.AddressView;
import com.telvovel.mobileapp.checkout.internal.fragment.CheckoutFragment;
import com.telvovel.mobileapp.internal.utils.HydraConvertorsExtKt;

public class GuestShippingCheckoutFragment extends CheckoutFragment {

    @BindView(R.id.shipping_address_view) AddressView mAddressView;
    @BindView(R.id.guest_shipping_content) NestedScrollView mScrollView;

    /**
     * Set in onViewCreated and cleared by the first onStart after it, so setupViews runs once per
     * created view.
     */
    private boolean mViewsNeedSetup;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_checkout_guest_shipping_layout);
        mViewsNeedSetup = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The form is set up and prefilled on the first start after its views are created; a later
        // start, e.g. on return from another app, keeps what the user has typed.
        if (mViewsNeedSetup) {
            mViewsNeedSetup = false;
            setupViews();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, unlike setupViews, so the form always reappears scrolled to the
        // top.
        mScrollView.scrollTo(0, 0);
    }

    private void setupViews() {
        mAddressView.hideNickname(true);
        mAddressView.hidePreferred(true);
        mAddressView.setup(isLoading -> {
            getViewModel().setLoadingVisible(isLoading);
            return null;
        }, error -> {
            showError(error);
            return null;
        }, () -> {
            mScrollView.scrollTo(0, 0);
            return null;
        });

        mAddressView.setData(HydraConvertorsExtKt.toHydraAddress(getViewModel().getShippingAddress()));
        if (mStepsView != null) {
            mStepsView.setElectronicOrder(getViewModel().getShoppingCart() != null && getViewModel().getShoppingCart().isElectronicOrder());
            mStepsView.goToStep(2);
        }
    }

    @OnClick(R.id.ib_next)
    void nextClicked() {
        getKeyboardManager().hideKeyboard();

        mAddressView.saveOrUpdateAddress(address -> {
            // A null address leaves the user on this step with nothing stored.
            if (address != null) {
                // Converted before storing, because the form works with a different address type
                // than the view model.
                getViewModel().setShippingAddress(HydraConvertorsExtKt.toAddress(address));
                transit(new GuestPaymentCheckoutFragment());
            }
            return null;
        });
    }

    @Optional
    @OnClick(R.id.btn_back_to_email)
    void backToEmail() {
        pop(1);
    }
}
