/*
 * Collects the store password that links an existing store account to the Facebook sign-in. It
 * reuses the Facebook register layout with the hint and retype fields hidden. The dialog hands the
 * password to the shared FacebookViewModel and closes at once.
 */
package com.mellanix.mobile.shared.ui.facebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.DialogFacebookRegisterBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The Facebook user's email already has a store account: its password links the two. Uses the
 * register dialog's layout with the password field alone; once the password is given the dialog
 * closes and the Facebook screen shows the outcome (signed in, or the store's error).
 */
class FacebookLinkDialog : BaseDialogFragment<DialogFacebookRegisterBinding>() {

    /**
     * The view model is scoped to the activity rather than this dialog, so the link call keeps
     * running after dismiss() and its outcome reaches the Facebook screen.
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
        with(binding) {
            tvTitle.setText(R.string.already_registered)
            createAccount.buttonText = getString(R.string.connect_with_facebook)
            listOf(passwordHint, retypePasswordLabel, retypePassword).forEach { it.isVisible = false }

            createAccount.setOnClickListener {
                // When validate() fails, the dialog stays open and link is not called.
                if (password.validate()) {
                    viewModel.link(password.string)
                    dismiss()
                }
            }
            buttonClose.setOnClickListener {
                // Closing without a valid password links nothing, and the view model is not told.
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "FacebookLinkDialog"
    }
}
