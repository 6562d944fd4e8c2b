/*
 * Shows a dialog where the user types a password twice, checks both fields and that they match,
 * then asks the view model to register with that password. The view model's loading, error and
 * success streams are wired to the create-account button before the click listeners are set. On
 * success, the dialog posts true under SUCCESS_KEY and closes.
 */
package com.mellanix.mobile.shared.ui.facebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.DialogFacebookRegisterBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.dialog.showError
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.postResult
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FacebookRegisterDialog : BaseDialogFragment<DialogFacebookRegisterBinding>() {

    /**
     * Koin's sharedViewModel takes the instance from the hosting activity, so other screens in
     * that activity share its state.
     */
    private val viewModel: FacebookViewModel by sharedViewModel()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFacebookRegisterBinding {
        return DialogFacebookRegisterBinding.inflate(inflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupListeners()
    }

    private fun setupViewModel() {
        collect(viewModel.loading) {
            binding.createAccount.showLoading(it)
        }
        collect(viewModel.error) {
            showError(it)
        }
        collect(viewModel.onRegisterSuccess) {
            binding.createAccount.showSuccess {
                // The result is posted before dismiss, inside the callback that showSuccess runs.
                postResult(SUCCESS_KEY, true)
                dismiss()
            }
        }
    }

    private fun setupListeners() {
        binding.createAccount.setOnClickListener {
            if (validate()) {
                viewModel.register(binding.password.string)
            }
        }

        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }

    private fun validate(): Boolean {
        var valid: Boolean

        // Both fields are checked without short-circuiting, so each one shows its own error.
        valid = binding.password.validate()
        if (!binding.retypePassword.validate()) valid = false

        // The match check runs even when a field failed, so "abc" against "abd" sets the mismatch
        // error and returns false.
        valid = if (binding.password.string != binding.retypePassword.string) {
            binding.facebookForm.setErrorText(
                binding.retypePassword,
                getString(R.string.password_dont_match)
            )
            false
        } else {
            valid
        }

        return valid
    }

    companion object {
        const val TAG = "FacebookRegisterDialog"

        const val SUCCESS_KEY = "FACEBOOK_REGISTER_SUCCESS_KEY"
    }
}
