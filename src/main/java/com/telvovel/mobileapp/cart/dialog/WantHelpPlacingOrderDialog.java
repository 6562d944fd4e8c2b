/*
 * Shows the help contacts as a dialog, taking an optional title and referral from fragment
 * arguments. The title replaces the layout's heading only when it is non-empty. The message link
 * opens the contact form with the referral, or with this dialog's TAG when none was given, and
 * then closes this dialog.
 */
package com.telvovel.mobileapp.cart.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.telvovel.R;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.telvovel.mobileapp.cart.fragment.WantHelpDialogFragment;
import com.telvovel.mobileapp.feedback.fragment.ContactUsDialogFragmentKtBuilder;

/**
 * The help screen as a dialog: phone, email and chat contacts with the working hours, and a link
 * to the contact form that carries the screen it was opened from.
 */
public class WantHelpPlacingOrderDialog extends WantHelpDialogFragment {

    public static final String TAG = "WantHelpPlacingOrderDialog";

    /**
     * Optional. Null or empty keeps the heading from the layout.
     */
    @Arg(required = false)
    String title;

    /**
     * Optional. It is passed on to the contact form to record where the request came from.
     */
    @Arg(required = false)
    String referralUrl;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.dialog_want_help_placing_order);

        if (!TextUtils.isEmpty(title)) {
            ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        }
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.send_us_a_message).setOnClickListener(v -> {
            // With no referral, TAG identifies this dialog as the source. The form is shown on the
            // parent manager so it outlives this dialog's dismissal.
            new ContactUsDialogFragmentKtBuilder(referralUrl != null ? referralUrl : TAG).build()
                    .show(getParentFragmentManager(), "ContactUsDialogFragmentKt");
            // Dismissed after the form is shown, so the form stands alone instead of stacking on
            // this dialog.
            dismiss();
        });
    }
}
