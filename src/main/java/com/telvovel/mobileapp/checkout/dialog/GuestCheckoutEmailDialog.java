/*
 * Dialog asking a guest for an email, which is stored trimmed in the checkout view model. Save
 * does nothing until the field validates; then it stores the email, tells the listener and closes.
 * onStart fills the field from the view model only when the field is empty, so typed text survives
 * a stop and start.
 */
package com.telvovel.mobileapp.checkout.dialog;

import android.os.Bundle;
import android.view.View;

import com.app.telvovel.R;
import com.telvovel.mobileapp.checkout.internal.fragment.CheckoutDialogFragment;
import com.telvovel.mobileapp.internal.view.form.email.EmailTextField;

/**
 * Asks a guest for the email the order is sent to. Without a valid email the dialog stays open.
 */
public class GuestCheckoutEmailDialog extends CheckoutDialogFragment {

    public static final String TAG = "GuestCheckoutEmailDialog";

    public interface Listener {
        void onEmailSet();
    }

    private EmailTextField mEmail;
    private Listener mListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.dialog_guest_checkout_email);

        mEmail = (EmailTextField) view.findViewById(R.id.email);
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.save).setOnClickListener(v -> {
            if (!mEmail.validate()) return;
            getViewModel().setEmail(mEmail.getString().trim());
            // The listener is optional; without one the email is still stored and the dialog still
            // closes.
            if (mListener != null) mListener.onEmailSet();
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mEmail.length() == 0) {
            mEmail.setText(getViewModel().getEmail());
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
