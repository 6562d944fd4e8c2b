/*
 * Re-authenticates a user in a dialog, either with email and password or with a biometric prompt
 * that decrypts a stored password, and hands the outcome back to the caller as fragment results.
 * Its inputs come from the arguments bundle built by show() and are read through getters each time
 * they are needed. Setup order matters: view-model collectors and result listeners are registered
 * first, then the views are filled, then listeners are attached and a biometric prompt may open.
 * Two-factor and locked-account cases go to other dialogs, whose outcomes come back through the
 * onResult keys.
 */
package com.mellanix.mobile.shared.ui.authorization.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.DialogConfirmIdentitLayoutBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.dialog.showError
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.hideKeyboard
import com.mellanix.mobile.shared.internal.ext.onResult
import com.mellanix.mobile.shared.internal.ext.postResult
import com.mellanix.mobile.shared.ui.authorization.fingerprint.FingerprintDialogBuilder
import com.mellanix.mobile.shared.ui.authorization.forgot.ForgotPasswordDialog
import com.mellanix.mobile.shared.ui.authorization.locked.AccountLockedDialogFragment
import com.mellanix.mobile.shared.ui.facebook.FacebookActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog that asks the user to confirm their identity with email and password,
 * or with biometrics when a saved login is available.
 */
internal class ConfirmIdentityDialog : BaseDialogFragment<DialogConfirmIdentitLayoutBinding>() {

    private val viewModel: LoginViewModel by viewModel<LoginViewModel>()
    private val message
        get() = arguments?.getString(EXTRA_MESSAGE)

    private val customerEmail
        get() = arguments?.getString(EXTRA_EMAIL)

    /**
     * Yields false when the arguments or the key are missing.
     */
    private val fingerprintConfirmation
        get() = arguments?.getBoolean(EXTRA_FINGERPRINT_CONFIRMATION, false) ?: false

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogConfirmIdentitLayoutBinding {
        return DialogConfirmIdentitLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * Collectors are registered before setupListeners can open the biometric prompt, so a login
     * started from that prompt already has its result observers in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupViews()
        setupListeners()
    }

    private fun setupViewModel() {
        collect(viewModel.loading) { binding.confirm.showLoading(it) }
        collect(viewModel.uiError) {
            binding.confirm.showError {
                error(it)
            }
        }

        collect(viewModel.error) {
            showError(it)
        }

        // Result from the two-factor dialog: signals session navigation, passes the password back
        // under CONFIRM_SUCCESS_KEY and closes, the same steps as a direct login success.
        onResult<Any?>("2FA_SUCCESS_KEY") {
            with(binding.confirm) {
                showSuccess()
                postResult("LOGIN_SUCCESS_KEY_SESSION_NAVIGATION", true)
                postResult(CONFIRM_SUCCESS_KEY, password)
                dismiss()
            }
        }

        onResult<Any?>("2FA_PASSWORD_RECOMMENDED_CHANGE_KEY") {
            postResult("LOGIN_PASSWORD_CHANGE_KEY", true)
        }
        onResult<Any?>("CONTINUE_AS_GUEST") { dismiss() }

        // Opens the two-factor dialog on the parent fragment manager with the challenge data from
        // the event; its outcome returns through the 2FA_ keys above.
        collect(viewModel.onConfirm2faRequired) {
            with(TwoFactorAuthenticationDialog.Companion) {
                show(
                    customerId = it.customerId,
                    email = it.email,
                    password = it.password,
                    message = it.message,
                    channel = it.channel,
                    smsAvailable = it.smsAvailable,
                    fragmentManager = parentFragmentManager
                )
            }
        }

        // Enrollment is offered only when the login result requests it and this dialog was not
        // opened as a fingerprint confirmation; it uses the credentials just typed.
        collect(viewModel.onLoginSuccess) {
            binding.confirm.showSuccess {
                if (it.enrollFingerprint && !fingerprintConfirmation) showEnrollFingerprintDialog(
                    binding.email.string,
                    binding.password.string
                )
                with(binding.confirm) {
                    showSuccess()
                    postResult("LOGIN_SUCCESS_KEY_SESSION_NAVIGATION", true)
                    postResult(CONFIRM_SUCCESS_KEY, password)
                    dismiss()
                }
            }
        }

        onResult<Any?>("ACCOUNT_LOCKED_CONTINUE_AS_GUEST") { dismiss() }

        // A locked account that chooses to change its password is sent to the forgot-password flow
        // with the entered email, and this dialog closes.
        onResult<Any?>("ACCOUNT_LOCKED_CHANGE_PASSWORD") {
            ForgotPasswordDialog.show(
                email = binding.email.string,
                fragmentManager = parentFragmentManager
            )
            dismiss()
        }

        collect(viewModel.onAccountBlocked) {
            AccountLockedDialogFragment().show(parentFragmentManager, "AccountLockedDialogFragment")
        }
    }

    private fun setupViews() {
        with(binding) {
            // A null message keeps the default title string.
            title.text = message ?: getString(R.string.please_confirm_your_identity)
            email.setText(customerEmail ?: "")
            // The email can be edited only when no email was passed; show() always passes one, so
            // only an empty string leaves the field editable.
            email.isEnabled = customerEmail.isNullOrEmpty()
            val passwordVisibilityState = viewModel.passwordVisibilityState
            showPassword.isChecked = passwordVisibilityState
            // isChecked is set before setupListeners attaches the change listener, so the stored
            // visibility must be applied to the field explicitly here.
            onShowPasswordClicked(passwordVisibilityState)
            // Facebook login is hidden when the dialog confirms a fingerprint.
            facebookLogin.isVisible = !fingerprintConfirmation
        }
    }

    private fun setupListeners() {
        with(binding) {
            buttonClose.setOnClickListener { dialog?.cancel() }
            confirm.setOnClickListener { login() }
            // The keyboard's Done action submits like the confirm button; other actions return
            // false so default handling continues.
            password.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        login()
                        true
                    }
                    else -> false
                }
            }
            showPassword.setOnCheckedChangeListener { _, checked -> onShowPasswordClicked(checked) }
            forgotPassword.setOnClickListener {
                ForgotPasswordDialog.show(
                    email = binding.email.string,
                    fragmentManager = parentFragmentManager
                )
                dismiss()
            }
            facebookLogin.setOnClickListener {
                startActivity(Intent(activity, FacebookActivity::class.java))
                viewModel.logSignInMethod("facebook", true)
                dismiss()
            }
            // Fires only on cancel, such as the close button or back, not on the dismiss() calls
            // of the success paths.
            dialog?.setOnCancelListener { viewModel.analyticsLoginCanceled() }
        }

        // The biometric prompt opens on its own when the view model reports it is available.
        if (viewModel.isFingerprintAuthAvailable()) showAuthFingerprintDialog()
    }

    private fun login() {
        hideKeyboard()
        // Because && short-circuits, the password field is not validated when the email fails.
        if (binding.email.validate() && binding.password.validate()) {
            viewModel.logSignInMethod("email", true)
            viewModel.login(
                email = binding.email.string,
                password = binding.password.string
            )
        } else {
            binding.confirm.showError()
        }
    }

    private fun showEnrollFingerprintDialog(email: String, pass: String) {
        // Enrollment runs only on API 28 and above; on older devices nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            FingerprintDialogBuilder(FingerprintDialogBuilder.BiometricAuthType.ENROLL, requireContext()).apply {
                    secret = pass
                    // Stores the email, encrypted password and IV in the view model;
                    // showAuthFingerprintDialog reads them back on a later open.
                    onEnroll = { encryptedPass, iv ->
                        viewModel.logSignInMethod("biometric", true)
                        viewModel.savedEmail = email
                        viewModel.encryptedPassword = encryptedPass
                        viewModel.initializationVector = iv
                    }
            }.authenticate()
        }
    }

    private fun showAuthFingerprintDialog() {
        // Without a saved email nothing is shown.
        viewModel.savedEmail?.let { email ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                FingerprintDialogBuilder(FingerprintDialogBuilder.BiometricAuthType.LOGIN, requireContext()).apply {
                        this.email = email
                        // With no encrypted password this return leaves showAuthFingerprintDialog
                        // before authenticate() is called.
                        secret = viewModel.encryptedPassword ?: return
                        iv = viewModel.initializationVector
                        onLogin = onLogin@{
                            // A null result from the prompt is ignored; otherwise the form is
                            // filled and login runs with the saved email.
                            it ?: return@onLogin
                            autoFillForm(it)
                            viewModel.login(email, it)
                        }
                }.authenticate()
            }
        }
    }

    private fun autoFillForm(pass: String) {
        binding.email.value = (viewModel.savedEmail)
        binding.password.value = (pass)
        // The decrypted password stays masked whatever state the show-password checkbox is in.
        binding.password.setTextVisible(false)
    }

    /**
     * Saved in the view model so setupViews can restore the choice the next time the views are set
     * up.
     */
    private fun onShowPasswordClicked(checked: Boolean) {
        with(binding) {
            password.setTextVisible(checked)
            viewModel.passwordVisibilityState = (checked)
        }
    }

    /**
     * Reads the field's current value as text; the success paths pass it back under
     * CONFIRM_SUCCESS_KEY.
     */
    private val password
        get() = "${binding.password.value}"

    companion object {
        const val CONFIRM_SUCCESS_KEY = "CONFIRM_SUCCESS_KEY"

        const val TAG = "ConfirmIdentityDialogKt"
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_FINGERPRINT_CONFIRMATION = "EXTRA_FINGERPRINT_CONFIRMATION"

        /**
         * Packs the inputs into the arguments bundle read by the getters above and shows the
         * dialog under TAG.
         */
        fun show(
            email: String,
            message: String? = null,
            fingerprintConfirmation: Boolean = false,
            fragmentManager: FragmentManager
        ) {
            val dialog = ConfirmIdentityDialog().apply {
                arguments = bundleOf(
                    EXTRA_EMAIL to email,
                    EXTRA_MESSAGE to message,
                    EXTRA_FINGERPRINT_CONFIRMATION to fingerprintConfirmation
                )
            }
            dialog.show(fragmentManager, TAG)
        }
    }
}
