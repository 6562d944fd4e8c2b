package com.telvovel.mobileapp.authorization.login.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.app.telvovel.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet prompting sign-in; the three callbacks default to no-ops, so showing it without
 * setting them still works, and they are plain fields, so they are lost on recreation (the
 * LoginNudgeTimerHandler of the new screen sets them again).
 */
class LoginNudgeDialogFragment : BottomSheetDialogFragment() {
    var onSignIn: () -> Unit = {}
    var onCreateAccount: () -> Unit = {}
    var onDismissed: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_login_nudge, container, false)
        view.findViewById<View>(R.id.signInButton).setOnClickListener {
            // Callback runs before dismiss so it executes while the fragment is still attached.
            onSignIn()
            dismiss()
        }
        view.findViewById<View>(R.id.createAccountButton).setOnClickListener {
            onCreateAccount()
            dismiss()
        }
        view.findViewById<View>(R.id.closeButton).setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Behavior is read only once the dialog is shown, after the content view is attached.
        dialog.setOnShowListener {
            // Open fully expanded and never stop at the collapsed state
            val behavior: BottomSheetBehavior<FrameLayout> =
                (this@LoginNudgeDialogFragment.dialog as BottomSheetDialog).behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal path, including after a button's callback, so onDismissed fires
        // after onSignIn or onCreateAccount too, not only on close or swipe.
        onDismissed()
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "LoginNudgeDialogFragment"
    }
}
