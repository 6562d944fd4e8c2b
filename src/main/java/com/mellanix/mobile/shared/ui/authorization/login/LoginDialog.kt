/*
 * Shows a login dialog that checks the email and password fields, passes them to LoginViewModel,
 * and reacts to the view model's flows for loading, errors, required two-factor confirmation,
 * success and a blocked account. Child dialogs report back through named fragment results, and
 * this dialog reports to its caller the same way under SUCCESS_KEY, PASSWORD_CHANGE_KEY,
 * ON_DISMISS and a per-caller subscriber key. onViewCreated subscribes to the view model first,
 * then restores view state and attaches listeners, and only then reports that the dialog was
 * shown. On Android P and later, a successful login can store the password encrypted with a
 * biometric key, and a later opening can sign in with it.
 */
package com.mellanix.mobile.shared.ui.authorization.login

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.core.session.injectSessionNavigation
import com.mellanix.mobile.shared.databinding.DialogLoginLayoutBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.dialog.showError
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.hideKeyboard
import com.mellanix.mobile.shared.internal.ext.onResult
import com.mellanix.mobile.shared.internal.ext.parcelable
import com.mellanix.mobile.shared.internal.ext.postResult
import com.mellanix.mobile.shared.internal.navigation.NextAction
import com.mellanix.mobile.shared.internal.navigation.NextPageType
import com.mellanix.mobile.shared.ui.authorization.fingerprint.FingerprintDialogBuilder
import com.mellanix.mobile.shared.ui.authorization.forgot.ForgotPasswordDialog
import com.mellanix.mobile.shared.ui.authorization.locked.AccountLockedDialogFragment
import com.mellanix.mobile.shared.ui.facebook.FacebookActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoginDialog : BaseDialogFragment<DialogLoginLayoutBinding>() {

    /**
     * Read from the arguments, so they survive when the fragment is recreated.
     */
    private val subscriberKey: String? get() = arguments?.getString(EXTRA_SUBSCRIBER_KEY)
    private val nextAction: NextAction? get() = parcelable(EXTRA_NEXT_ACTION)
    private val nextPageType: NextPageType? get() = parcelable(EXTRA_NEXT_PAGE_TYPE)

    /**
     * Resolved lazily with the host activity as a parameter, so it is first resolved when the
     * create-account button is clicked, while the fragment is attached.
     */
    private val sessionNavigation: SessionNavigation by injectSessionNavigation { parametersOf(requireActivity()) }

    private val viewModel: LoginViewModel by viewModel()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogLoginLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModel()
        setupViews()
        setupListeners()

        viewModel.loginDialogShowed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every close, including cancel and each dismiss() call below, so success paths
        // post ON_DISMISS as well as their own keys.
        postResult(ON_DISMISS, true)
    }

    private fun setupViewModel() {
        collect(viewModel.loading) {
            binding.emailLogin.showLoading(it)
        }

        collect(viewModel.uiError) {
            binding.emailLogin.showError { error(it) }
        }

        collect(viewModel.error) {
            showError(it)
        }

        // Posts the same success keys as the direct login path, but does not post nextAction or
        // navigate to nextPageType.
        onResult<Any?>("2FA_SUCCESS_KEY") {
            binding.emailLogin.showSuccess()
            postResult(SUCCESS_KEY, true)
            subscriberKey?.let { postResult(it, bundleOf(LOGIN_SUCCESS_KEY to true)) }
            dismiss()
        }

        onResult<Any?>("2FA_PASSWORD_RECOMMENDED_CHANGE_KEY") {
            postResult(PASSWORD_CHANGE_KEY, true)
        }

        onResult<Any?>("CONTINUE_AS_GUEST") {
            dismiss()
        }

        // Shown in the parent fragment manager; its outcome comes back through the 2FA result keys
        // handled above.
        collect(viewModel.onConfirm2faRequired) {
            TwoFactorAuthenticationDialog.show(
                it.customerId,
                it.password,
                it.email,
                it.message,
                it.channel,
                it.smsAvailable,
                parentFragmentManager,
            )
        }

        // The when takes only the first true branch: if both passwordChangeRecommended and
        // enrollFingerprint are true, only PASSWORD_CHANGE_KEY is posted and no enrollment starts.
        // The success keys below are posted in either case.
        collect(viewModel.onLoginSuccess) { loginResponse ->
            binding.emailLogin.showSuccess {
                when {
                    loginResponse.passwordChangeRecommended -> {
                        postResult(PASSWORD_CHANGE_KEY, true)
                    }
                    loginResponse.enrollFingerprint -> {
                        // Reads the current field text when the success callback runs.
                        showEnrollFingerprintDialog(binding.email.string, binding.password.string)
                    }
                }

                binding.emailLogin.showSuccess()
                postResult(SUCCESS_KEY, true)
                subscriberKey?.let {
                    postResult(it, bundleOf(LOGIN_SUCCESS_KEY to true))
                    // Posted to the same subscriber key as the success bundle, in a second call.
                    nextAction?.let { action -> postResult(it, bundleOf("next_action" to action)) }
                }
                nextPageType?.navigate(navigation)

                dismiss()
            }
        }

        onResult<Any?>("ACCOUNT_LOCKED_CONTINUE_AS_GUEST") {
            dismiss()
        }

        onResult<Any?>("ACCOUNT_LOCKED_CHANGE_PASSWORD") {
            // Opens password recovery with the email field's current text and then closes this
            // dialog.
            ForgotPasswordDialog.show(binding.email.string, parentFragmentManager)
            dismiss()
        }

        collect(viewModel.onAccountBlocked) {
            // Creates a new fragment for each emission; its buttons come back as the
            // ACCOUNT_LOCKED_* results handled above.
            AccountLockedDialogFragment().show(parentFragmentManager, "AccountLockedDialogFragment")
        }
    }

    private fun setupViews() {
        // The state is kept in the view model, so it outlives a recreated view. The listener is
        // not attached until setupListeners runs, so the method is called here directly to apply
        // the state.
        val visibilityState = viewModel.passwordVisibilityState
        binding.showPassword.isChecked = visibilityState
        onShowPasswordClicked(visibilityState)
    }

    private fun setupListeners() {
        binding.buttonClose.setOnClickListener {
            // Uses cancel rather than dismiss so the cancel listener below logs the analytics
            // event; the other close paths call dismiss() and do not log it.
            dialog?.cancel()
        }

        binding.emailLogin.setOnClickListener {
            login()
        }

        // Returning true consumes the Done action; any other IME action is left to the default
        // handling.
        binding.password.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login()
                true
            } else false
        }

        binding.showPassword.setOnCheckedChangeListener { _, checked ->
            onShowPasswordClicked(checked)
        }

        binding.forgotPassword.setOnClickListener {
            ForgotPasswordDialog.show(binding.email.string, parentFragmentManager)
            dismiss()
        }

        binding.createAccount.setOnClickListener {
            viewModel.analyticsCreateAccountTriggered()
            dismiss()
            sessionNavigation.createAccountDialog()
        }

        binding.facebookLogin.setOnClickListener {
            viewModel.logSignInMethod("facebook", false)
            startActivity(Intent(activity, FacebookActivity::class.java))
            dismiss()
        }

        dialog?.setOnCancelListener {
            viewModel.analyticsLoginCanceled()
        }

        // Prompts for biometrics as soon as the dialog opens. The prompt method returns early when
        // no email has been saved.
        if (viewModel.isFingerprintAuthAvailable()) {
            showAuthFingerprintDialog()
        }
    }

    private fun login() {
        hideKeyboard()
        // The && stops early: if the email is invalid, the password field is not validated.
        if (binding.email.validate() && binding.password.validate()) {
            val email = binding.email.string
            val password = binding.password.string
            viewModel.login(email, password)
        } else {
            binding.emailLogin.showError()
        }
    }

    // Encrypts the password with a biometric key and stores it together with the email for later sign-in
    private fun showEnrollFingerprintDialog(email: String, password: String) {
        // Below API 28 the method does nothing, so no credentials are stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            FingerprintDialogBuilder(FingerprintDialogBuilder.BiometricAuthType.ENROLL, requireContext()).apply {
                secret = (password)
                // The IV is stored alongside the ciphertext because the login prompt passes it
                // back to decrypt.
                onEnroll = { encryptedString, iv ->
                    viewModel.savedEmail = email
                    viewModel.encryptedPassword = encryptedString
                    viewModel.initializationVector = iv
                }
                authenticate()
            }
        }
    }

    // Decrypts the stored password via biometrics and signs in with the saved email
    private fun showAuthFingerprintDialog() {
        val email = viewModel.savedEmail ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            FingerprintDialogBuilder(FingerprintDialogBuilder.BiometricAuthType.LOGIN, requireContext()).apply {
                this.email = email
                // This return leaves showAuthFingerprintDialog, not just apply, so with no stored
                // ciphertext no prompt is shown.
                secret = (viewModel.encryptedPassword ?: return)
                iv = (viewModel.initializationVector)
                // A null result does nothing; a decrypted password fills the form and starts a
                // normal login with the saved email.
                onLogin = { decryptedPass ->
                    decryptedPass?.let {
                        autoFillForm(it)
                        viewModel.login(email, it)
                    }
                }
                authenticate()
            }
        }
    }

    /**
     * Keeps the field visibility and the stored state in step. Both the checkbox listener and
     * setupViews call it.
     */
    private fun onShowPasswordClicked(checked: Boolean) {
        binding.password.setTextVisible(checked)
        viewModel.passwordVisibilityState = (checked)
    }

    /**
     * Hides the password text but leaves the checkbox and passwordVisibilityState unchanged.
     */
    private fun autoFillForm(pass: String?) {
        binding.email.value = (viewModel.savedEmail)
        binding.password.value = (pass)
        binding.password.setTextVisible(false)
    }

    companion object {
        const val TAG = "LoginDialogKt"
        const val ON_DISMISS = "ON_DISMISS"
        const val LOGIN_SUCCESS_KEY = "LOGIN_SUCCESS_KEY"
        /**
         * Resolves to "LOGIN_SUCCESS_KEY_SESSION_NAVIGATION".
         */
        const val SUCCESS_KEY = "${LOGIN_SUCCESS_KEY}_SESSION_NAVIGATION"
        const val PASSWORD_CHANGE_KEY = "LOGIN_PASSWORD_CHANGE_KEY"
        private const val EXTRA_SUBSCRIBER_KEY = "EXTRA_SUBSCRIBER_KEY"
        private const val EXTRA_NEXT_ACTION = "EXTRA_NEXT_ACTION"
        private const val EXTRA_NEXT_PAGE_TYPE = "EXTRA_NEXT_PAGE_TYPE"

        /**
         * Everything is placed in the arguments bundle so it can be read again after the fragment
         * is recreated. When openFrom is null, no subscriber key is set and only the fixed keys
         * are posted.
         */
        fun show(
            activity: FragmentActivity,
            openFrom: Class<*>?,
            nextAction: NextAction? = null,
            nextPageType: NextPageType? = null
        ) {
            activity.lifecycleScope.launch {
                LoginDialog().apply {
                    arguments = bundleOf(
                        EXTRA_SUBSCRIBER_KEY to openFrom?.let { generateSubscriberKey(it) },
                        EXTRA_NEXT_ACTION to nextAction,
                        EXTRA_NEXT_PAGE_TYPE to nextPageType
                    )
                }
                    .show(activity.supportFragmentManager, TAG)
            }
        }

        /**
         * For a class named ProfileActivity the key is "LoginDialogResultInProfileActivity". Two
         * classes with the same simple name get the same key.
         */
        fun generateSubscriberKey(classFrom: Class<*>) = "LoginDialogResultIn${classFrom.simpleName}"
    }
}
