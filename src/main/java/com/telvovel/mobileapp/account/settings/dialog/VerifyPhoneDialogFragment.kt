/*
 * Runs a dialog where the user checks a phone verification code: it shows the customer's current
 * number, sends the typed code to the activity-scoped AccountViewModel and can ask for a new code.
 * onViewCreated first subscribes to the view model while the view is at least STARTED, then wires
 * click and key listeners. A loading flag toggles the inputs, a phone error shows under the code
 * field and re-enables them, and a verified event dismisses the dialog with a snackbar. The lazy
 * view lookups must run after the view exists, since each result is cached on first read.
 */
package com.telvovel.mobileapp.account.settings.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.app.telvovel.R
import com.app.telvovel.views.buttons.DialogCloseButton
import com.app.telvovel.views.buttons.PrimaryButton
import com.mellanix.mobile.shared.internal.ext.setErrorWithoutPadding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModel
import com.telvovel.mobileapp.account.main.viewmodel.AccountViewModelFactory
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.mobileapp.internal.utils.onTextChanged
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject
import kotlinx.coroutines.launch

class VerifyPhoneDialogFragment(updateCustomer: Boolean = true) :
    OpBaseDialogKt(R.layout.dialog_verify_phone) {

    // Kept in the arguments, which the system restores when it recreates the dialog through the
    // no-argument constructor.
    init { arguments = bundleOf("updateCustomer" to updateCustomer) }
    /**
     * Read from the arguments on every access; getBoolean yields false if the key is absent.
     */
    private val updateCustomer get() = requireArguments().getBoolean("updateCustomer")

    @Inject
    lateinit var vmFactory: AccountViewModelFactory

    internal val phone by lazy { view?.findViewById<TextInputEditText>(R.id.verifyPhoneInputPhone) }
    internal val codeContainer by lazy {
        view?.findViewById<TextInputLayout>(R.id.verifyPhoneCodeContainer)
    }
    private val code by lazy { view?.findViewById<TextInputEditText>(R.id.verifyPhoneCode) }

    private val submitBtn by lazy { view?.findViewById<PrimaryButton>(R.id.verifyPhoneSubmit) }
    private val resendCodeBtn by lazy { view?.findViewById<Button>(R.id.verifyPhoneResendCode) }
    private val closeBtn by lazy { view?.findViewById<DialogCloseButton>(R.id.verifyPhoneClose) }

    private val codeIsEmptyText by lazy { getString(R.string.confirmation_code_is_empty) }

    /**
     * Scoped to the host activity, so this dialog shares state with other fragments there;
     * vmFactory must be injected before the first access.
     */
    internal val viewModel by activityViewModels<AccountViewModel> { vmFactory }

    override fun preferredSize() = getDefaultPreferredLargeSize()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupListeners()
    }

    private fun setupViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and restarted when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.phoneVerifiedSuccessfully.collect { showSuccessMessage() } }
                launch {
                    viewModel.phoneManipulationLoading.collect { isLoading ->
                        enableUi(!isLoading)
                    }
                }
                observe(viewModel.customer) {
                    // Falls back to an empty string when there is no customer or no number,
                    // clearing the field.
                    val phoneNumber = viewModel.customer.value?.phoneNumber ?: ""
                    phone?.setText(phoneNumber)
                }
                // Re-enabling here keeps a failed request from leaving the inputs disabled.
                observe(viewModel.phoneError) { error ->
                    codeContainer?.setErrorWithoutPadding(error?.localizedMessage)
                    enableUi(true)
                }
            }
        }
    }

    private fun setupListeners() {
        // Drop the "code is empty" error as soon as the user types
        code?.onTextChanged {
            // Compares the shown error text to the empty-code message, so only that error is
            // cleared; errors from the view model stay until the next submit or resend.
            if (codeContainer?.findViewById<TextView>(R.id.customTextInputLayoutError)?.text.toString() == codeIsEmptyText)
                codeContainer?.setErrorWithoutPadding(null)
        }

        closeBtn?.setOnClickListener {
            dismiss()
        }

        submitBtn?.setOnClickListener {
            verifyPhoneCode()
        }

        resendCodeBtn?.setOnClickListener {
            codeContainer?.setErrorWithoutPadding(null)
            viewModel.resendPhoneCode()
        }
        // Enter is consumed for both key down and key up, but verification runs only on
        // ACTION_DOWN, so one press submits once; other keys return false and pass through.
        code?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) verifyPhoneCode()
                return@setOnKeyListener true
            }
            false
        }
    }

    private fun verifyPhoneCode() {
        // Any earlier error is cleared before validating, so a stale message never sits beside the
        // new result.
        codeContainer?.setErrorWithoutPadding(null)
        val code = code?.text?.toString()
        // A null or empty code sends no request and shows the empty-code message instead.
        if (!code.isNullOrEmpty())
            viewModel.verifyPhoneCode(code, updateCustomer)
        else
            codeContainer?.setErrorWithoutPadding(codeIsEmptyText)
    }

    /**
     * The close button is left alone, so the dialog can be dismissed while a request is loading.
     */
    internal fun enableUi(value: Boolean) {
        code?.isEnabled = value
        submitBtn?.isEnabled = value
        resendCodeBtn?.isEnabled = value
    }

    internal fun showSuccessMessage() {
        dismiss()
        showSuccessSnack(R.string.phone_was_verified)
    }

    companion object {
        const val TAG = "VerifyPhoneDialogFragment"
    }

}
