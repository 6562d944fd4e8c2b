/*
 * Shows the first step of account deletion. Confirming opens a second confirmation dialog, and
 * both close controls only dismiss this one. Listeners are attached once the inflated view exists.
 */
package com.mellanix.mobile.shared.ui.account.settings.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mellanix.mobile.shared.databinding.DialogDeleteAccountBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment

class DeleteAccountDialog : BaseDialogFragment<DialogDeleteAccountBinding>() {

    companion object {
        const val TAG: String = "DeleteAccountDialog"
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogDeleteAccountBinding =
        DialogDeleteAccountBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        binding.btnConfirm.setOnClickListener {
            // The second dialog goes on the child fragment manager, so it belongs to this dialog
            // rather than the activity.
            DeleteAccountConfirmDialog().show(childFragmentManager, "DeleteAccountConfirmDialog")
        }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.imgClose.setOnClickListener { dismiss() }
    }
}
