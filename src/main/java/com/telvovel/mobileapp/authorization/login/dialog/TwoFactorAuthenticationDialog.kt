/*
 * Shows a login step that asks for a two-factor verification code and submits it, with the email
 * and password already held by an AuthorizationViewModel shared with the hosting activity. Views
 * are looked up lazily from the dialog's own view, so they only resolve once setContentView has
 * run in onViewCreated. onStart subscribes to the view model's error and loading streams and wires
 * every button. A login that succeeds dismisses the dialog, and one that fails shows its message
 * under the code field.
 */
package com.telvovel.mobileapp.authorization.login.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.authorization.login.viewmodel.AuthorizationViewModel
import com.telvovel.mobileapp.authorization.login.viewmodel.AuthorizationViewModelFactory
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm
import com.telvovel.mobileapp.internal.view.form.text.TextField
import com.telvovel.opcart.android.base.delegate.SnackBarDelegate
import com.telvovel.opcart.commons.domain.exception.api.OpAccountLockedException
import com.telvovel.opcart.commons.domain.exception.api.OpForbiddenException
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository
import javax.inject.Inject

class TwoFactorAuthenticationDialog : OpDialogFragment() {

    companion object {

        const val TAG = "TwoFactorAuthenticationDialog"
    }

    @Inject
    lateinit var viewModelFactory: AuthorizationViewModelFactory

    @Inject
    lateinit var utilityRepository: OpUtilityRepository

    /**
     * Called after the dialog has been dismissed by the guest button; when null, that button only
     * dismisses.
     */
    var continueAsGuestListener: OnContinueAsGuestListener? = null

    /**
     * A lazy delegate keeps its first result, so reading any of these before the view exists
     * stores null for the rest of this instance's life.
     */
    private val tvDetails: TextView? by lazy { view?.findViewById<TextView>(R.id.tvDetails) }
    private val tfVerificationCode: TextField? by lazy { view?.findViewById<TextField>(R.id.tfVerificationCode) }
    private val tffVerificationCode: TextFieldForm? by lazy { view?.findViewById<TextFieldForm>(R.id.tffVerificationCode) }
    private val btnSubmit: PrimaryButton? by lazy { view?.findViewById<PrimaryButton>(R.id.btnSubmit) }
    private val btnDidntReceiveCode: TextView? by lazy { view?.findViewById<TextView>(R.id.btnDidNotReceiveCode) }
    private val btnContinueAsGuest: TextView? by lazy { view?.findViewById<TextView>(R.id.btnContinueAsGuest) }
    private val btnNeedHelp: TextView? by lazy { view?.findViewById<TextView>(R.id.tvNeedHelp) }
    private val btnOurPolicies: TextView? by lazy { view?.findViewById<TextView>(R.id.tvOurPolicies) }
    private val btnPrivacyNotice: TextView? by lazy { view?.findViewById<TextView>(R.id.tvPrivacyNotice) }

    /**
     * Obtained from progressActivity's ViewModelProvider, so this is the same instance, with its
     * email, password and message, that other code using that provider gets.
     */
    private val viewModel: AuthorizationViewModel by lazy {
        ViewModelProvider(progressActivity, viewModelFactory)
                .get(AuthorizationViewModel::class.java)
    }

    private val navigationController: NavigationController by lazy {
        progressActivity.navigation
    }

    override fun hasPreferredSize(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must be set before onStart, which reads the lazy view fields.
        setContentView(R.layout.dialog_two_factor_authentication_legacy)
    }

    override fun onStart() {
        super.onStart()
        // OpForbiddenException and OpAccountLockedException get no handling here; every other
        // error goes to the activity's handler.
        subscribe(viewModel.error()) {
            when (it) {
                is OpForbiddenException -> {
                }
                is OpAccountLockedException -> {
                }
                else -> progressActivity.handleError(it)
            }
        }
        subscribe(viewModel.loading(), setLoadingVisible)

        // An empty message from the view model falls back to the formatted details string with the
        // email inserted.
        tvDetails?.text = viewModel.message.ifEmpty {
            getString(
                    R.string.two_factor_auth_details,
                    viewModel.email
            )
        }

        btnSubmit?.setOnClickListener {
            // The code is sent only if the field validates; the first callback dismisses on
            // success, and the second puts the failure's localized message on the form.
            if (tfVerificationCode?.validate() == true) {
                viewModel.loginWithCode(
                        viewModel.email,
                        viewModel.password,
                        tfVerificationCode?.string,
                        { dismiss() }
                ) {
                    tffVerificationCode?.setErrorText(
                            tfVerificationCode,
                            it.localizedMessage
                    )
                }
            }
        }

        btnDidntReceiveCode?.setOnClickListener {
            // The snack is shown only when the activity implements SnackBarDelegate; the `!!`
            // throws on a null snack, and a null view by callback time makes it skip showing.
            viewModel.resendCode { snack ->
                if (activity is SnackBarDelegate) {
                    (activity as SnackBarDelegate).makeSnack(snack!!, view ?: return@resendCode, false)
                }
            }
        }

        btnContinueAsGuest?.setOnClickListener {
            // The dialog is dismissed before the listener runs.
            dismiss()
            continueAsGuestListener?.onContinueAsGuest()
        }

        btnNeedHelp?.setOnClickListener { navigationController.wantHelp() }
        // These two links differ only in the key passed to infoPage.
        btnOurPolicies?.setOnClickListener { navigationController.infoPage("our-policy") }
        btnPrivacyNotice?.setOnClickListener { navigationController.infoPage("our-privacypolicy") }

        // Enter on key-up runs the same validate-then-login path as the submit button.
        tfVerificationCode?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                if (tfVerificationCode?.validate() == true) {
                    viewModel.loginWithCode(
                            viewModel.email,
                            viewModel.password,
                            tfVerificationCode?.string,
                            { dismiss() }
                    ) {
                        tffVerificationCode?.setErrorText(
                                tfVerificationCode,
                                it.localizedMessage
                        )
                    }
                }
                // Key-up of Enter is consumed whether or not validation passed; Enter key-down and
                // other keys return false and fall through to default handling.
                return@setOnKeyListener true
            }
            false
        }
        // Validation then happens only when the code is submitted, not when focus leaves the
        // field.
        tfVerificationCode?.setValidateOnFocusChange(false)
    }

    override fun dialogPreferredSize(): Rect = defaultPreferredSize()

    interface OnContinueAsGuestListener {

        fun onContinueAsGuest()
    }
}
