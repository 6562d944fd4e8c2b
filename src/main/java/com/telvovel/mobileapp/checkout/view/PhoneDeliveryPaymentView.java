/*
 * RecyclerView that shows its content through a single PaymentDeliveryViewAdapter built in the
 * constructor. Its public setters hand their values to that adapter, and on the way they turn a
 * card nonce into a Payment and map absent or empty payments to null. The list is vertical, uses
 * normal and error divider drawables, and has nested scrolling turned off.
 */
package com.telvovel.mobileapp.checkout.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.core.model.account.payment.PaymentNonce;
import com.mellanix.mobile.shared.internal.navigation.NavigationController;
import com.telvovel.mobileapp.checkout.adapter.PaymentDeliveryViewAdapter;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.account.Payment;
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod;

public class PhoneDeliveryPaymentView extends RecyclerView {

    private PaymentDeliveryViewAdapter mAdapter;

    public PhoneDeliveryPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turning off change animations stops rows from cross-fading when the adapter refreshes
        // them; the cast assumes the animator is a SimpleItemAnimator, which the default one is.
        if (getItemAnimator() != null) {
            ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
        }
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The decoration receives both the normal and the error divider drawables to choose
        // between.
        addItemDecoration(
                new PhoneDeliveryPaymentViewDecoration(
                        ContextCompat.getDrawable(getContext(), R.drawable.default_divider),
                        ContextCompat.getDrawable(getContext(), R.drawable.error_divider)
                )
        );
        // With nested scrolling off, an enclosing scroll container handles the scrolling instead
        // of this list.
        setNestedScrollingEnabled(false);
        mAdapter = new PaymentDeliveryViewAdapter(getContext());
        setAdapter(mAdapter);
    }

    public void setEmail(final String email, final boolean customerLoggedIn) {
        mAdapter.setEmail(email, customerLoggedIn);
    }

    public void setPayment(@Nullable final PaymentNonce paymentNonce) {
        // Null clears the adapter's payment; otherwise only the card type and last two digits are
        // kept, unlike the four used on the confirmation view.
        if (paymentNonce == null) {
            mAdapter.setPayment(null);
        } else {
            final Payment payment = new Payment(paymentNonce.getCardType(), paymentNonce.getCardLastTwoDigits());
            setPayment(payment);
        }
    }

    public void setPaymentMethodPayPal() {
        mAdapter.setPaymentMethodPayPal();
    }

    public void setPaymentMethodGooglePay() {
        mAdapter.setPaymentMethodGooglePay();
    }

    public void setPayment(final Payment payment) {
        // An empty payment is passed on as null, the same as no payment.
        mAdapter.setPayment(payment == null ? null : payment.isEmpty() ? null : payment);
    }

    public void setShipping(final Address shipping) {
        mAdapter.setShipping(shipping);
    }

    public void setShippingMethod(@Nullable final ShippingMethod shippingMethod, @Nullable final Boolean isFreightDelivery,
                                  @Nullable final Boolean isExceededWeight) {
        // The freight and weight flags are nullable Booleans passed through unchanged, so the
        // adapter has to handle null for them.
        mAdapter.setShippingMethod(shippingMethod, isFreightDelivery, isExceededWeight);
    }

    public void setNavigationController(final NavigationController navigationController) {
        mAdapter.setNavigationController(navigationController);
    }

    public void setListener(final PaymentDeliveryViewAdapter.Listener listener) {
        mAdapter.setListener(listener);
    }

    public void setReadOnly(final boolean readOnly) {
        mAdapter.setReadOnly(readOnly);
    }

    public void setGrandTotalCovered(final boolean grandTotalCovered) {
        mAdapter.setGrandTotalCovered(grandTotalCovered);
    }

    public void setHideablePayment(final boolean paymentHideable) {
        mAdapter.setHideablePayment(paymentHideable);
    }

    public void setElectronicOrder(final boolean electronicOrder) {
        mAdapter.setElectronicOrder(electronicOrder);
    }
}
