/*
 * Shows a bottom sheet that offers to sign in or create an account, and reports the user's choice
 * through three callback properties that the host sets before showing it. The sign-in and
 * create-account buttons run their callback and then dismiss the sheet, while the close button
 * only dismisses. Every way the sheet closes ends in onDismiss, which runs onDismissed.
 */
package com.mellanix.mobile.shared.ui.nudge

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mellanix.mobile.shared.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LoginNudgeDialogFragment : BottomSheetDialogFragment() {

    var onSignIn: () -> Unit = {}
    var onCreateAccount: () -> Unit = {}
    var onDismissed: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialogView = inflater.inflate(R.layout.dialog_login_nudge, container, false)

        dialogView.findViewById<View>(R.id.signInButton).setOnClickListener {
            onSignIn.invoke()
            dismiss()
        }

        dialogView.findViewById<View>(R.id.createAccountButton).setOnClickListener {
            onCreateAccount.invoke()
            dismiss()
        }

        dialogView.findViewById<View>(R.id.closeButton).setOnClickListener {
            dismiss()
        }

        return dialogView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The behavior is changed only once the dialog is shown, so the sheet opens fully
        // expanded, and skipping the collapsed state means a downward drag dismisses it instead of
        // stopping at peek height.
        dialog.setOnShowListener {
            (this.dialog as? BottomSheetDialog)?.behavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The buttons close the sheet through dismiss(), which also lands here, so a sign-in tap
        // fires both onSignIn and onDismissed.
        onDismissed.invoke()
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * The same tag is used to show the sheet and to find a restored one again.
         */
        const val TAG = "LoginNudgeDialogFragment"
    }
}
