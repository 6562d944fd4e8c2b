/*
 * Shows a dialog the user cannot cancel, offering two choices. Each button passes true to
 * postResult under its own key and then dismisses the dialog. Only the change-password button
 * first logs an analytics event through the view model.
 */
package com.mellanix.mobile.shared.ui.authorization.locked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mellanix.mobile.shared.databinding.DialogFragmentAccountLockedBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.ext.postResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountLockedDialogFragment : BaseDialogFragment<DialogFragmentAccountLockedBinding>() {

    companion object {
        /**
         * Result keys that let the caller tell which button was pressed; each one is posted with
         * the value true.
         */
        const val CHANGE_PASSWORD = "ACCOUNT_LOCKED_CHANGE_PASSWORD"
        const val CONTINUE_AS_GUEST = "ACCOUNT_LOCKED_CONTINUE_AS_GUEST"
        const val TAG = "AccountLockedDialogFragment"
    }

    private val viewModel: AccountLockedViewModel by viewModel()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentAccountLockedBinding =
        DialogFragmentAccountLockedBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches can't close the dialog, so it ends only through one of
        // the two buttons.
        isCancelable = false
        setupListeners()
    }

    private fun setupListeners() {
        binding.accountLockedChangePassword.setOnClickListener {
            viewModel.logAccountLockedPasswordResetReq()
            postResult(CHANGE_PASSWORD, true)
            dismiss()
        }

        binding.accountLockedContinueAsGuest.setOnClickListener {
            postResult(CONTINUE_AS_GUEST, true)
            dismiss()
        }
    }
}
