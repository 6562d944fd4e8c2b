/*
 * Shows a dialog where the user types a verification code to finish a login, then reports the
 * result through callbacks. It is set up through public properties such as message, smsAvailable,
 * email and password, which onViewCreated and submit read, so they must hold values before the
 * view is created or the code is submitted. onViewCreated connects the view model's loading and
 * error streams, wires the buttons and links, and builds the resend text. submit checks the code,
 * calls loginWithCode, and the result decides which callbacks run before the dialog dismisses.
 */
package com.telvovel.mobileapp.account.settings.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.mellanix.mobile.shared.internal.ext.setErrorWithoutPadding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telvovel.mobileapp.authorization.login.viewmodel.LoginViewModel
import com.telvovel.mobileapp.authorization.login.viewmodel.LoginViewModelFactory
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.mobileapp.internal.utils.isShoppingCartOrCheckout
import com.telvovel.opcart.commons.legacy.utility.observe

import javax.inject.Inject

class TwoFactorSMSAuthenticationDialog : OpBaseDialogKt(R.layout.dialog_two_factor_sms_authentication) {


    @Inject
    lateinit var vmFactory: LoginViewModelFactory

    /**
     * Lazy, so vmFactory is read on first use, after injection has filled it, not when the dialog
     * is constructed.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(LoginViewModel::class.java)
    }

    /**
     * Each lazy lookup keeps its first result, even null, so it must first be read after the view
     * exists, as onViewCreated does; an earlier read would keep null for the rest of the dialog's
     * life.
     */
    private val tvDetails: TextView? by lazy {
        view?.findViewById(R.id.tvDetails)
    }
    private val tfVerificationCode: TextInputEditText? by lazy {
        view?.findViewById(R.id.tfVerificationCode)
    }
    private val tffVerificationCode: TextInputLayout? by lazy {
        view?.findViewById(R.id.tffVerificationCode)
    }
    private val btnSubmit: PrimaryButton? by lazy {
        view?.findViewById(R.id.btnSubmit)
    }
    private val btnDidNotReceiveCode: TextView? by lazy {
        view?.findViewById(R.id.btnDidNotReceiveCode)
    }
    private val btnContinueAsGuest: TextView? by lazy {
        view?.findViewById(R.id.guestLink)
    }
    private val btnNeedHelp: TextView? by lazy {
        view?.findViewById(R.id.tvNeedHelp)
    }
    private val btnOurPolicies: TextView? by lazy {
        view?.findViewById(R.id.tvOurPolicies)
    }
    private val btnPrivacyNotice: TextView? by lazy {
        view?.findViewById(R.id.tvPrivacyNotice)
    }
    private val resendEmailLink: TextView? by lazy {
        view?.findViewById(R.id.resendEmailLink)
    }
    private val dintReceiveLink: View? by lazy {
        view?.findViewById(R.id.dintReceiveLink)
    }
    /**
     * Runs on every successful code login, before the password-change check in submit.
     */
    var onSuccess: (() -> Unit)? = null

    var customerId: String? = null
    var message: String? = null
    var smsAvailable: Boolean? = null
    var password: String? = null
    var channel: String? = null
    var email: String? = null
    /**
     * Defaults to a no-op, so submit can call it without a null check.
     */
    var onPasswordChangeRecommended: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(this, viewModel.loading, this::showLoading)
        // The error appears under the code field and is cleared again by the text watcher as soon
        // as the user edits the code.
        observe(this, viewModel.error) { error ->
            tffVerificationCode?.setErrorWithoutPadding(error.localizedMessage)
        }


        // A null or empty message falls back to the default details string.
        tvDetails?.text = if (!message.isNullOrEmpty()) {
            message
        } else {
            getString(R.string.two_factor_sms_auth_details)
        }


        btnSubmit?.setOnClickListener {
            submit()
        }

        // The resend options are revealed only one way; nothing here hides them or shows this link
        // again.
        dintReceiveLink?.setOnClickListener {
            dintReceiveLink?.visibility = View.GONE
            btnDidNotReceiveCode?.visibility = View.VISIBLE
            resendEmailLink?.visibility = View.VISIBLE
        }

        btnContinueAsGuest?.setOnClickListener {
            dismiss()
        }

        resendEmailLink?.setOnClickListener {
            // Without a customer id the click does nothing.
            val id = customerId ?: return@setOnClickListener
            observe(this, viewModel.resendCode(CHANNEL_EMAIL, id)) {
                makeSnack(R.string.re_send_message)
            }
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

        tfVerificationCode?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                tffVerificationCode?.setErrorWithoutPadding(null)
            }
        })
        // Only the Enter key's ACTION_UP submits, so one press sends one request; the key-down
        // event returns false and is not consumed.
        tfVerificationCode?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                submit()
                true
            } else {
                false
            }
        }

        // A null smsAvailable is treated like false and shows the email-only text.
        if (smsAvailable == true) {
            val spannable = SpannableString(getString(R.string.resend_code_sms))
            // Makes characters 13 to 34 of the resend_code_sms string clickable, so that string
            // must be at least 35 characters long, or setSpan throws IndexOutOfBoundsException.
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Both customerId and channel must be non-null, but the channel value is not
                    // used: the request always goes over CHANNEL_SMS.
                    customerId?.let { id ->
                        channel?.let { _ ->
                            observe(this@TwoFactorSMSAuthenticationDialog, viewModel.resendCode(CHANNEL_SMS, id)) {
                                makeSnack(R.string.re_send_sms_message)
                            }
                        }
                    }
                }

                // Draws the span in the hyperlink colour with no underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.hyper_link)
                    ds.isUnderlineText = false
                }

            }, 13, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            btnDidNotReceiveCode?.text = spannable
            // A transparent highlight keeps the pressed span from being tinted; LinkMovementMethod
            // is what passes taps on to ClickableSpan.onClick.
            btnDidNotReceiveCode?.highlightColor = Color.TRANSPARENT
            btnDidNotReceiveCode?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            btnDidNotReceiveCode?.text = getString(R.string.resend_code_email)
        }
    }

    /**
     * Send request with access code
     */
    private fun submit() {
        // An empty code shows an error and sends no request.
        if (tfVerificationCode?.text?.toString().isNullOrEmpty()) {
            tffVerificationCode?.setErrorWithoutPadding(getString(R.string.code_error))
            return
        }
        // A missing email or password ends submit quietly, with no error shown.
        val mail = email ?: return
        val pass = password ?: return
        val code = tfVerificationCode?.text?.toString() ?: return

        observe(this, viewModel.loginWithCode(mail, pass, code)) {
            onSuccess?.invoke()
            // If passwordChangeRecommended is false, or isShoppingCartOrCheckout() is true, the
            // dialog only dismisses. If the flag is true outside checkout,
            // onPasswordChangeRecommended runs first and then the dialog dismisses.
            if (!it.passwordChangeRecommended || isShoppingCartOrCheckout()) {
                dismiss()
                return@observe
            }
            onPasswordChangeRecommended()
            dismiss()
        }
    }

    companion object {
        /**
         * The channel values passed to resendCode.
         */
        private const val CHANNEL_EMAIL = "email"
        private const val CHANNEL_SMS = "sms"
        const val TAG = "TwoFactorSMSAuthenticationDialog"
    }
}
