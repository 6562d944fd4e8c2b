/*
 * Warning dialog that offers to change the password or ignore the warning, plus help, policy and
 * privacy links. onViewCreated attaches click handlers that hand each choice to navigation.
 */
package com.telvovel.mobileapp.authorization.login.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.app.telvovel.R
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt

internal class ChangePasswordWarningDialog : OpBaseDialogKt(R.layout.dialog_change_password_warning) {
    companion object {
        const val TAG = "ChangePasswordWarningDialog"
    }

    /**
     * requireView throws if the view is missing, so these lazies are first read only from
     * setupListeners, after the view exists.
     */
    private val btnNeedHelp: TextView by lazy { requireView().findViewById(R.id.tvNeedHelp) }
    private val btnOurPolicies: TextView by lazy { requireView().findViewById(R.id.tvOurPolicies) }
    private val btnPrivacyNotice: TextView by lazy { requireView().findViewById(R.id.tvPrivacyNotice) }
    private val ignoreWarning: TextView by lazy { requireView().findViewById(R.id.ignoreWarning) }
    private val changePassword: TextView by lazy { requireView().findViewById(R.id.changePassword) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    /**
     * Only ignoreWarning dismisses the dialog here; the other handlers call navigation without
     * dismissing it themselves.
     */
    private fun setupListeners() {
        changePassword.setOnClickListener {
            navigation.accountSettingsChangePassword()
        }
        ignoreWarning.setOnClickListener {
            dismiss()
        }
        btnNeedHelp.setOnClickListener {
            navigation.wantHelp()
        }
        btnOurPolicies.setOnClickListener {
            // The info page to open is chosen by these slug strings.
            navigation.infoPage("our-policy")
        }
        btnPrivacyNotice.setOnClickListener {
            navigation.infoPage("privacypolicy")
        }
    }
}
