/*
 * Butter Knife binding for ConfirmationPaymentDeliveryView: it looks up the view's six child views
 * by id and assigns them to its fields, and unbind sets them all back to null.
 */
package com.telvovel.mobileapp.checkout.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class ConfirmationPaymentDeliveryView_ViewBinding implements Unbinder {
    private ConfirmationPaymentDeliveryView target;

    public ConfirmationPaymentDeliveryView_ViewBinding(ConfirmationPaymentDeliveryView target) {
        // With one argument, the view itself is the source its children are searched in.
        this(target, target);
    }

    public ConfirmationPaymentDeliveryView_ViewBinding(ConfirmationPaymentDeliveryView target, View source) {
        this.target = target;

        // These are required lookups: a missing id or a view of another type makes Butter Knife
        // throw here, so the layout must contain all six views.
        target.mShippingAddressDetails = Utils.findRequiredViewAsType(source, R.id.shipping_address_details, "field 'mShippingAddressDetails'", TextView.class);
        target.mShippingMethodDetails = Utils.findRequiredViewAsType(source, R.id.shipping_method_details, "field 'mShippingMethodDetails'", TextView.class);
        target.mPaymentMethodDetails = Utils.findRequiredViewAsType(source, R.id.payment_method_details, "field 'mPaymentMethodDetails'", TextView.class);
        target.mPaymentMethodImage = Utils.findRequiredViewAsType(source, R.id.payment_method_image, "field 'mPaymentMethodImage'", ImageView.class);
        target.mShippingAddressContainer = Utils.findRequiredViewAsType(source, R.id.shipping_address_container, "field 'mShippingAddressContainer'", ConstraintLayout.class);
        target.mShippingMethodContainer = Utils.findRequiredViewAsType(source, R.id.shipping_method_container, "field 'mShippingMethodContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ConfirmationPaymentDeliveryView target = this.target;
        // Because the first call clears target, unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards every bound field is null, so the view's setters must not be called until it
        // is bound again.
        target.mShippingAddressDetails = null;
        target.mShippingMethodDetails = null;
        target.mPaymentMethodDetails = null;
        target.mPaymentMethodImage = null;
        target.mShippingAddressContainer = null;
        target.mShippingMethodContainer = null;
    }
}
