/*
 * Asks for the password and then deletes the account. submit validates the field and passes the
 * text to a view model shared with the host activity. setupViewModels collects that view model's
 * success, loading and error flows. A true success result logs out and clears customer data, and a
 * false one triggers nothing here.
 */
package com.mellanix.mobile.shared.ui.account.settings.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mellanix.mobile.shared.core.session.injectSessionNavigation
import com.mellanix.mobile.shared.databinding.DialogDeleteAccountConfirmBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.dialog.showError
import com.mellanix.mobile.shared.internal.ext.collect

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class DeleteAccountConfirmDialog : BaseDialogFragment<DialogDeleteAccountConfirmBinding>() {

    private val viewModel by sharedViewModel<DeleteAccountConfirmViewModel>()
    /**
     * Created lazily with requireContext, so it must be first used only while the fragment is
     * attached, as happens in the success collector.
     */
    private val sessionNavigation by injectSessionNavigation { parametersOf(requireContext()) }

    companion object {
        const val TAG = "DeleteAccountConfirmDialog"
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogDeleteAccountConfirmBinding =
        DialogDeleteAccountConfirmBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModels()
        setupListeners()
    }

    private fun setupViewModels() {
        collect(viewModel.deleteAccountSuccess) {
            // logout runs before clearCustomerData.
            if (it) {
                sessionNavigation.logout()
                sessionNavigation.clearCustomerData()
            }
        }
        collect(viewModel.loading, ::showLoading)
        collect(viewModel.error) { showError(it) }
    }

    private fun setupListeners() {
        binding.apply {
            btnConfirmPassword.setOnClickListener {
                submit()
            }
            btnClose.setOnClickListener {
                dismiss()
            }
            imgClose.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun submit() {
        // An invalid password stops here, so no request is sent and no loading is shown.
        if (!binding.password.validate()) return
        viewModel.deleteAccount(
            password = binding.password.string
        )
    }


}
