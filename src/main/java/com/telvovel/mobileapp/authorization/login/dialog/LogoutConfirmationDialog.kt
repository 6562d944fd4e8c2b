/*
 * A yes/no dialog in which each button first reports its answer to the optional listener and then
 * dismisses, so the listener runs before the dismissal starts. With no listener set, either button
 * just closes the dialog.
 */
package com.telvovel.mobileapp.authorization.login.dialog

import android.os.Bundle
import android.view.View
import com.app.telvovel.R
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment
import rx.functions.Action1

/**
 * Asks the user to confirm logout and tells the listener the answer.
 */
class LogoutConfirmationDialog : OpDialogFragment() {

    companion object {
        /**
         * Tag under which the dialog is shown and found in the fragment manager.
         */
        const val TAG = "LogoutConfirmationDialog"
    }

    var confirmationListener: Action1<Boolean>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContentView(R.layout.dialog_logout_confirmation_layout)
        requireView().findViewById<View>(R.id.btn_no).setOnClickListener {
            confirmationListener?.call(false)
            dismiss()
        }
        requireView().findViewById<View>(R.id.btn_yes).setOnClickListener {
            confirmationListener?.call(true)
            dismiss()
        }
    }
}
