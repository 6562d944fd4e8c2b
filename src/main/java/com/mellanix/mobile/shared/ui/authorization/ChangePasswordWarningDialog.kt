/*
 * Shows a warning dialog that offers to change the password, to ignore the warning, or to open
 * help, policy and privacy links. The layout comes from the inflated binding, and click handlers
 * are attached only after the view exists. The change-password button first logs an analytics
 * event through the Koin-provided view model and then calls navigation. The ignore button only
 * dismisses, and the three link handlers call navigation without dismissing the dialog.
 */
package com.mellanix.mobile.shared.ui.authorization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mellanix.mobile.shared.databinding.DialogChangePasswordWarningBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordWarningDialog : BaseDialogFragment<DialogChangePasswordWarningBinding>() {

    /**
     * Resolved lazily by Koin on first access, which happens only inside the change-password click
     * handler.
     */
    private val viewModel: ChangePasswordWarningViewModel by viewModel()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogChangePasswordWarningBinding {
        return DialogChangePasswordWarningBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun setupListeners() {
        binding.changePassword.setOnClickListener {
            // The event is logged before the navigation call. This dialog does not dismiss itself
            // on this path.
            viewModel.logAccountExposedPasswordChangeReq()
            navigation.accountSettingsChangePassword()
        }
        binding.ignoreWarning.setOnClickListener {
            dismiss()
        }
        binding.tvNeedHelp.setOnClickListener {
            navigation.wantHelp()
        }
        binding.tvOurPolicies.setOnClickListener {
            navigation.ourPolicy()
        }
        binding.tvPrivacyNotice.setOnClickListener {
            navigation.privacyPolicy()
        }
    }

    companion object {
        const val TAG = "ChangePasswordWarningDialog"
    }
}
