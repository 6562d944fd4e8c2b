/*
 * Non-dialog form of the help panel. It inflates its layout once its view exists, which also
 * triggers the config handling, and adds a button that opens a contact-us dialog labelled with
 * where it was opened from.
 */
package com.telvovel.mobileapp.cart.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.app.telvovel.R;
import com.telvovel.mobileapp.feedback.fragment.ContactUsDialogFragmentKtBuilder;

public class WantHelpFragment extends WantHelpDialogFragment {

    public static final String TAG = "WantHelpFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setIsDialog(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_want_help);
    }

    @OnClick(R.id.send_us_a_message)
    void onSendMessage() {
        // Does nothing when the fragment is not attached, since the dialog needs the activity's
        // fragment manager.
        if (getActivity() == null) return;

        new ContactUsDialogFragmentKtBuilder("Empty Shopping Cart -> Want help?").build()
                .show(getActivity().getSupportFragmentManager(), "ContactUsDialogFragmentKt");
    }
}
