/*
 * Shows the sign-up dialog, where the user enters an email and password and the view model creates
 * the account. onViewCreated subscribes to the view model first, then restores password
 * visibility, then attaches listeners, and last reports that the dialog was shown. Loading, error
 * and success values flow back through collect. On success it may start fingerprint enrollment
 * with the typed credentials, posts two result flags and dismisses. Other controls open the login
 * dialog, the Facebook activity or policy screens.
 */
package com.mellanix.mobile.shared.ui.authorization.register

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import com.mellanix.mobile.shared.core.session.SessionNavigation
import com.mellanix.mobile.shared.core.session.injectSessionNavigation
import com.mellanix.mobile.shared.databinding.DialogRegisterLayoutBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.hideKeyboard
import com.mellanix.mobile.shared.internal.ext.postResult
import com.mellanix.mobile.shared.ui.authorization.fingerprint.FingerprintDialogBuilder
import com.mellanix.mobile.shared.ui.facebook.FacebookActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegisterDialog : BaseDialogFragment<DialogRegisterLayoutBinding>() {

    private val viewModel by viewModel<RegisterViewModel>()

    /**
     * The navigation object is created with the host activity as its parameter, so it needs the
     * fragment to be attached when it is first read.
     */
    private val sessionNavigation: SessionNavigation by injectSessionNavigation { parametersOf(requireActivity()) }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogRegisterLayoutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModel()
        setupViews()
        setupListeners()

        viewModel.registerDialogShowed()
    }

    private fun setupViewModel() {
        viewModel.apply {
            // The create button shows its loading state for as long as the emitted value is true.
            collect(loading) { binding.createAccount.showLoading(it) }
            collect(error, ::error)
            collect(onCreateSuccess, ::handleOnCreateSuccess)
        }
    }

    private fun setupViews() {
        // The visibility flag is kept in the view model rather than the view, so the checkbox and
        // the field match again after the view is recreated.
        binding.password.setTextVisible(viewModel.passwordVisibilityState)
        binding.showPassword.isChecked = viewModel.passwordVisibilityState
    }

    private fun setupListeners() {
        binding.apply {
            showPassword.setOnCheckedChangeListener { _, b -> onShowPasswordClicked(b) }
            notice.setOnClickListener { navigation.privacyPolicy() }
            policies.setOnClickListener { navigation.ourPolicy() }
            buttonClose.setOnClickListener { dialog?.cancel() }
            createAccount.setOnClickListener { submit() }
            // Only the Done action submits. Returning false for any other action leaves it to the
            // default handling.
            password.setOnEditorActionListener { _, id, _ ->
                when (id) {
                    EditorInfo.IME_ACTION_DONE -> {
                        submit()
                        true
                    }
                    else -> false
                }
            }
            // This dialog closes first, then the login dialog opens with this dialog's class
            // passed along.
            singIn.setOnClickListener {
                dismiss()
                sessionNavigation.loginDialog(this@RegisterDialog.javaClass)
            }
            facebookLogin.setOnClickListener {
                viewModel.logSignInMethod("facebook")
                startActivity(Intent(activity, FacebookActivity::class.java))
                dismiss()
            }
        }

        // The listener fires only when the dialog is cancelled, for example through the close
        // button. The dismiss() calls on the other paths do not log a cancellation.
        dialog?.setOnCancelListener { viewModel.analyticsRegisterCanceled() }
    }

    private fun submit() {
        hideKeyboard()
        viewModel.logSignInMethod("email")
        // && stops early, so an invalid email skips the password check. In that case, or when the
        // password alone fails, the button shows an error and no account request is sent.
        when (binding.email.validate() && binding.password.validate()) {
            true -> viewModel.createAccount(
                email = when {
                    binding.email.validate() -> binding.email.string
                    else -> return
                },
                password = when {
                    binding.password.validate() -> binding.password.string
                    else -> return
                }
            )
            else -> binding.createAccount.showError()
        }
    }

    private fun onShowPasswordClicked(visible: Boolean) {
        viewModel.passwordVisibilityState = visible
        binding.password.setTextVisible(visible)
    }

    private fun handleOnCreateSuccess(canEnrollFingerprint: Boolean) {
        // The credentials are read from the fields here, before dismiss() runs.
        if (canEnrollFingerprint) showEnrollFingerprintDialog(binding.email.string, binding.password.string)
        postResult(SUCCESS_KEY, true)
        postResult(REGISTER_SUCCESS_KEY, true)
        dismiss()
    }

    private fun showEnrollFingerprintDialog(email: String, password: String) {
        // Below API 28 enrollment is skipped, but both results are still posted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        FingerprintDialogBuilder(FingerprintDialogBuilder.BiometricAuthType.ENROLL, requireContext()).apply {
            secret = (password)
            // The enrollment callback stores its two values together with the email in the view
            // model.
            onEnroll = { e, i ->
                viewModel.logSignInMethod("biometric")
                viewModel.savedEmail = email
                viewModel.encryptedPassword = e
                viewModel.initializationVector = i
            }
        }.authenticate()
    }

    companion object {
        const val TAG = "RegisterDialog"
        const val SUCCESS_KEY = "SUCCESS_KEY"
        const val REGISTER_SUCCESS_KEY = "REGISTER_SUCCESS_KEY"

        /**
         * TAG is the fragment manager tag.
         */
        fun show(activity: FragmentActivity) {
            RegisterDialog().show(activity.supportFragmentManager, TAG)
        }
    }
}
