/*
 * Dialog that lets a user request a password reset for an email address. The static show builds it
 * with a prefilled email and displays it, and onViewCreated logs the start of the flow and wires
 * the buttons. Send validates the field, calls applicationSession.forgotPassword and routes its
 * success or error callback, clearing the loading state in both. Success logs again, closes the
 * dialog and shows the returned message.
 */
package com.telvovel.mobileapp.authorization.forgot.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.app.telvovel.R
import com.app.telvovel.views.messages.DialogMessage
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.mobileapp.internal.view.form.email.EmailTextField
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import javax.inject.Inject

/**
 * Recover password
 */
internal class ForgotPasswordDialogKt : OpBaseDialogKt(R.layout.forgot_password_layout) {

    companion object {

        const val TAG = "ForgotPasswordDialogKt"
        fun show(email: String?, fragmentManager: FragmentManager?) {
            // Returns without showing anything when either the email or the fragment manager is
            // null; the email is checked before the dialog is even built.
            ForgotPasswordDialogKtBuilder().email(email ?: return).build()
                .show(fragmentManager ?: return, TAG)
        }

    }

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    var email: String? = null
    /**
     * These lazies must first be read after the view exists, because lazy keeps its first result
     * and an early read would cache null for good.
     */
    private val emailField: EmailTextField? by lazy { view?.findViewById(R.id.email) }
    private val buttonClose: View? by lazy { view?.findViewById(R.id.buttonClose) }
    private val send: View?  by lazy { view?.findViewById(R.id.send) }
    private val cancel: View? by lazy { view?.findViewById(R.id.cancel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsRepository.logPasswordRestoreStarted()
        setupViews()
    }

    private fun setupViews() {
        emailField?.setValue(email)
        send?.setOnClickListener { submit() }
        cancel?.setOnClickListener { dialog?.cancel() }
        buttonClose?.setOnClickListener { dialog?.cancel() }
    }

    private fun submit() {
        showLoading(true)

        val value = if (emailField?.validate() == true) {
            emailField?.getString()
        } else {
            showLoading(false)
            return
        }

        applicationSession.forgotPassword(value ?: return, {
            showSuccess(it)
            showLoading(false)
        }, {
            showError(it)
            showLoading(false)
        })
    }

    private fun showSuccess(it: String) {
        analyticsRepository.logPasswordRestoreSucceeded()
        dismiss()
        DialogMessage().showSuccess(context, it)
        DialogMessage().showRegularPopUp(context, it)
    }

}
