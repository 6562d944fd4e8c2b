/*
 * Dialog with a coupon field whose apply button sends the code to the shared checkout view model,
 * but only after the field validates. The outcome comes back through two view-model streams
 * subscribed in onStart. An error is written under the field, and a success closes the dialog.
 */
package com.telvovel.mobileapp.checkout.dialog;

import android.os.Bundle;
import android.view.View;

import com.app.telvovel.R;
import com.app.telvovel.views.textviews.AwesomeEditView;
import com.telvovel.mobileapp.checkout.internal.fragment.CheckoutDialogFragment;

/**
 * Applies a coupon code during checkout. A refused code is shown as the field's error with the
 * server's message; an applied code closes the dialog.
 */
public class CheckoutApplyCouponDialog extends CheckoutDialogFragment {

    public static final String TAG = "CheckoutApplyCouponDialog";

    private AwesomeEditView mCouponCode;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.dialog_apply_coupon_layout);

        mCouponCode = (AwesomeEditView) view.findViewById(R.id.couponCode);
        // Typing clears the server's message, so it never stays under a code that has since
        // changed.
        mCouponCode.addTextListener(s -> mCouponCode.hideError());
        view.findViewById(R.id.wbCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.buttonClose).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.pbApply).setOnClickListener(v -> {
            if (mCouponCode.validate()) {
                getViewModel().applyCoupon(mCouponCode.getText());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribe(getViewModel().applyCouponError(), error -> mCouponCode.showCustomError(error.getMessage()));
        subscribe(getViewModel().applyCouponSuccess(), success -> dismiss());
    }
}
