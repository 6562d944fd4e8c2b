/*
 * Lets the user enter a new password twice and submit it with a token taken from the fragment
 * arguments. The companion show puts the token and a State into the arguments, and the lazy token
 * and state properties read them back once the fragment exists. onViewCreated wires the views
 * first and then subscribes to the view model's loading, error and success flows. Submit calls
 * resetPassword only when both fields pass validation and hold the same text. A success event
 * dismisses the dialog and shows a snackbar whose text depends on State.
 */
package com.mellanix.mobile.shared.ui.authorization.reset

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.DialogResetPasswordBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.makeSnack
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordDialog : BaseDialogFragment<DialogResetPasswordBinding>() {

    private val viewModel by viewModel<ResetPasswordViewModel>()

    /**
     * Read lazily because the arguments only exist after the fragment has been created and show
     * has set them.
     */
    private val token by lazy {
        requireArguments().getString(EXTRA_TOKEN, EXTRA_TOKEN)
    }

    /**
     * Falls back to SET when no state was passed, so the title and success message then use the
     * SET texts.
     */
    private val state by lazy {
        requireArguments().getParcelable<State>(EXTRA_STATE) ?: State.SET
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = DialogResetPasswordBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
    }

    private fun setupViews() {
        binding.title.text = getString(state.title)
        // The checkbox and both fields are set from the stored preference before the listener is
        // attached, so this first assignment does not write the preference back.
        binding.showPassword.isChecked = viewModel.passwordVisibilityState
        binding.firstPassword.setTextVisible(binding.showPassword.isChecked)
        binding.secondPassword.setTextVisible(binding.showPassword.isChecked)
        // Each toggle saves the choice and applies it to both fields, so the two fields always
        // show the same visibility.
        binding.showPassword.setOnCheckedChangeListener { _, isChecked ->
            viewModel.passwordVisibilityState = isChecked
            binding.firstPassword.setTextVisible(isChecked)
            binding.secondPassword.setTextVisible(isChecked)
        }
        binding.close.setOnClickListener {
            this.dialog?.cancel()
        }
        binding.submit.setOnClickListener {
            submit()
        }
    }

    private fun setupViewModel() {
        // Loading, errors and the success event from the view model drive the UI.
        collect(viewModel.loading, ::showLoading)
        collect(viewModel.error, ::error)
        collect(viewModel.onSuccess) { showSuccess() }
    }

    private fun submit() {
        if(validate()) {
            // Only the first field's text is sent, because validate has already confirmed that the
            // second field matches it.
            viewModel.resetPassword(token, binding.firstPassword.string)
        }
    }

    private fun showSuccess() {
        dismiss()
        // Picks the message by state; for example, RESET shows
        // password_has_been_changed_successfully.
        when (state) {
            State.SET -> R.string.your_password_was_set_successfuly
            State.RESET -> R.string.password_has_been_changed_successfully
        }.also(::makeSnack)
    }

    // Both fields are validated so each shows its own error; a mismatch is reported on the second field.
    private fun validate(): Boolean {
        val firstValid = binding.firstPassword.validate()
        val secondValid = binding.secondPassword.validate()
        val passwordsMatch = binding.firstPassword.string == binding.secondPassword.string
        if (firstValid && secondValid && !passwordsMatch) {
            binding.form.setErrorText(binding.secondPassword, getString(R.string.password_dont_match))
        }
        // Example: if both fields are valid but "abc1" differs from "abc2", the second field shows
        // the mismatch error and the result is false. If either field is invalid, no mismatch
        // error is added.
        return firstValid && secondValid && passwordsMatch
    }

    /**
     * Parcelable so it can be stored in the arguments bundle; title is a string resource id used
     * as the dialog title.
     */
    @Parcelize
    enum class State(val title: Int) : Parcelable {
        SET(R.string.set_your_password),
        RESET(R.string.reset_password)
    }

    companion object {

        private const val TAG = "ResetPasswordDialog"

        private const val EXTRA_TOKEN = "extra_token"

        private const val EXTRA_STATE = "extra_state"

        /**
         * When fragmentManager is null, the dialog is created but never shown.
         */
        fun show(token: String, state: State, fragmentManager: FragmentManager?) {
            ResetPasswordDialog()
                .apply {
                    arguments = bundleOf(
                        EXTRA_TOKEN to token,
                        EXTRA_STATE to state
                    )
                }
                .show(fragmentManager ?: return, TAG)
        }
    }
}
