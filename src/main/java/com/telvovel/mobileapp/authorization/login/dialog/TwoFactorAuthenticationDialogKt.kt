/*
 * Shows a dialog that asks for a verification code and logs in with it, together with the email
 * and password set on the dialog. The caller fills in email, password, customerId, message and the
 * callbacks before the view is created. onViewCreated then wires the LoginViewModel's loading and
 * error streams and the buttons, and submit sends the code. After a successful login the dialog
 * runs onSuccess, possibly onPasswordChangeRecommended, and then dismisses itself.
 */
package com.telvovel.mobileapp.authorization.login.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.telvovel.mobileapp.authorization.login.viewmodel.LoginViewModel
import com.telvovel.mobileapp.authorization.login.viewmodel.LoginViewModelFactory
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.mobileapp.internal.utils.isShoppingCartOrCheckout
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm
import com.telvovel.mobileapp.internal.view.form.text.TextField
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject

class TwoFactorAuthenticationDialogKt : OpBaseDialogKt(R.layout.dialog_two_factor_authentication_legacy) {

    companion object {
        const val TAG = "TwoFactorAuthenticationDialogKt"
    }

    @Inject
    lateinit var vmFactory: LoginViewModelFactory

    var email: String? = null

    var password: String? = null

    var message: String? = null

    var customerId: String? = null

    var onSuccess: (() -> Unit)? = null

    var onPasswordChangeRecommended: () -> Unit = {}

    /**
     * vmFactory must be injected before the first access, which happens in onViewCreated.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(LoginViewModel::class.java)
    }

    /**
     * The lookups are lazy and cached, so one read before a view exists returns null and keeps
     * returning it.
     */
    private val tvDetails by lazy { view?.findViewById<TextView>(R.id.tvDetails) }

    private val tfVerificationCode by lazy { view?.findViewById<TextField>(R.id.tfVerificationCode) }

    private val tffVerificationCode by lazy { view?.findViewById<TextFieldForm>(R.id.tffVerificationCode) }

    private val btnSubmit by lazy { view?.findViewById<PrimaryButton>(R.id.btnSubmit) }

    private val btnDidntReceiveCode by lazy { view?.findViewById<TextView>(R.id.btnDidNotReceiveCode) }

    private val btnContinueAsGuest by lazy { view?.findViewById<TextView>(R.id.btnContinueAsGuest) }

    private val btnNeedHelp by lazy { view?.findViewById<TextView>(R.id.tvNeedHelp) }

    private val btnOurPolicies by lazy { view?.findViewById<TextView>(R.id.tvOurPolicies) }

    private val btnPrivacyNotice by lazy { view?.findViewById<TextView>(R.id.tvPrivacyNotice) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.loading, ::showLoading)

        // Errors from the view model are shown on the verification code form rather than as a
        // snack.
        observe(viewModel.error) { tffVerificationCode?.setErrorText(tfVerificationCode, it.localizedMessage) }

        // A non-empty message wins. Otherwise the text uses the view model's email, not this
        // dialog's email field.
        tvDetails?.text = if (!message.isNullOrEmpty()) message else getString(R.string.two_factor_auth_details, viewModel.email)

        btnSubmit?.setOnClickListener {
            submit()
        }

        btnDidntReceiveCode?.setOnClickListener {
            // Without a customerId, a tap does nothing.
            val customerId = customerId ?: return@setOnClickListener
            observe(viewModel.resendCode("email", customerId)) {
                makeSnack(R.string.re_send_message)
            }
        }

        btnContinueAsGuest?.setOnClickListener {
            dismiss()
        }

        btnNeedHelp?.setOnClickListener {
            navigation.wantHelp()
        }

        btnOurPolicies?.setOnClickListener {
            navigation.infoPage("our-policy")
        }

        btnPrivacyNotice?.setOnClickListener {
            navigation.infoPage("privacypolicy")
        }

        // Only the key-up of Enter submits and consumes the event. Key-down and other keys return
        // false and pass on.
        tfVerificationCode?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action== KeyEvent.ACTION_UP) {
                submit()
                return@setOnKeyListener true
            }
            false
        }
    }

    private fun submit() {
        // A null field passes this check but is stopped at the string read below.
        if (tfVerificationCode?.validate() == false) return
        // A missing email or password silently abandons the submit.
        val email = email ?: return
        val password = password ?: return
        val verificationCode = tfVerificationCode?.string ?: return
        observe(viewModel.loginWithCode(email, password, verificationCode)) {
            onSuccess?.invoke()

            // onSuccess always runs first and dismiss runs last. The password-change callback is
            // skipped inside the shopping cart or checkout.
            if (it.passwordChangeRecommended && !isShoppingCartOrCheckout()){
                onPasswordChangeRecommended.invoke()
            }
            dismiss()
        }
    }

}
