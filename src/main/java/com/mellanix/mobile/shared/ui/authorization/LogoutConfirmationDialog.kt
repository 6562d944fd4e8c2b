/*
 * Asks the user to confirm logout and reports a yes answer to whatever listens for RESULT_KEY. Yes
 * posts true under that key and then dismisses. No only dismisses, so listeners receive nothing
 * when the user declines.
 */
package com.mellanix.mobile.shared.ui.authorization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mellanix.mobile.shared.databinding.DialogLogoutConfirmationLayoutBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.ext.postResult

class LogoutConfirmationDialog : BaseDialogFragment<DialogLogoutConfirmationLayoutBinding>() {

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogLogoutConfirmationLayoutBinding {
        return DialogLogoutConfirmationLayoutBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        with(binding) {
            btnNo.setOnClickListener { dismiss() }
            btnYes.setOnClickListener {
                // The qualified this is needed because inside with(binding) a bare this refers to
                // the binding, not to the fragment that postResult is called on.
                this@LogoutConfirmationDialog.postResult(RESULT_KEY, true)
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "LogoutConfirmationDialog"
        /**
         * Listeners must use this exact key to receive the confirmation.
         */
        const val RESULT_KEY = "CONFIRM_LOGOUT_RESULT_KEY"
    }
}
