/*
 * Dialog that takes an email address and sends a forgot-password request through
 * ForgotPasswordViewModel. show() puts the prefilled email into the fragment arguments. When the
 * view is created, the field is filled and the buttons are wired. The view model's loading, error
 * and success streams then drive the send button's states. On success the dialog closes and an
 * info message appears.
 */
package com.mellanix.mobile.shared.ui.authorization.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.DialogForgotPasswordLayoutBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.dialog.showRegularInfo
import com.mellanix.mobile.shared.internal.ext.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordDialog : BaseDialogFragment<DialogForgotPasswordLayoutBinding>() {

    private val viewModel by viewModel<ForgotPasswordViewModel>()

    /**
     * Read from the arguments on every access, so the value outlives fragment recreation, since
     * the framework restores arguments.
     */
    private val email: String? get() = arguments?.getString(EXTRA_EMAIL)

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogForgotPasswordLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
    }

    private fun setupViews() = with(binding) {
        // The qualifier is needed because inside with(binding) a bare email resolves to the
        // binding's input field.
        email.value = (this@ForgotPasswordDialog.email)
        send.setOnClickListener { submit() }
        // cancel() rather than dismiss(), so the dialog's cancel handling runs before it closes.
        cancel.setOnClickListener { dialog?.cancel() }
        buttonClose.setOnClickListener { dialog?.cancel() }
    }

    private fun setupViewModel() = with(binding) {
        collect(viewModel.loading) { send.showLoading(it) }
        collect(viewModel.error) { send.showError { error(it) } }
        collect(viewModel.getOnSuccess(), ::showSuccess)
    }

    private fun submit() {
        // When validation fails, email stays null and no request is sent.
        val email = if (binding.email.validate()) binding.email.string else null
        if (email != null) {
            viewModel.sendForgotRequest(email)
        }
    }

    private fun showSuccess(message: String?) = with(binding) {
        send.showSuccess {
            dismiss()
            // Falls back to a local string when the success message is null.
            showRegularInfo(message ?: getString(R.string.sended_to_email))
        }
    }

    companion object {

        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
        /**
         * Public so other code can look this dialog up in the FragmentManager by the same tag that
         * show() uses.
         */
        const val TAG = "ForgotPasswordDialogKt"

        fun show(email: String, fragmentManager: FragmentManager) {
            ForgotPasswordDialog().also {
                it.arguments = bundleOf(
                    EXTRA_EMAIL to email
                )
            }.show(fragmentManager, TAG)
        }
    }
}
