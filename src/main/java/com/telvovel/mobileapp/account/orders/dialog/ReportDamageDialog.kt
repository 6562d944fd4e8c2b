/*
 * Shows the report-damage dialog built from dialog_report_damage and sets up its buttons once the
 * view exists. Close and cancel both dismiss it, and contact-us hands off to the help flow.
 */
package com.telvovel.mobileapp.account.orders.dialog

import android.os.Bundle
import android.view.View

import com.app.telvovel.R
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt

class ReportDamageDialog : OpBaseDialogKt(R.layout.dialog_report_damage) {
    companion object {
        const val TAG = "ReportDamageDialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the base onViewCreated, so requireView() in setupListeners returns the
        // created view and does not throw.
        setupListeners()
    }

    private fun setupListeners() {
        requireView().findViewById<View>(R.id.buttonClose).setOnClickListener { dismiss() }
        requireView().findViewById<View>(R.id.cancelButton).setOnClickListener { dismiss() }
        requireView().findViewById<View>(R.id.contactUsButton).setOnClickListener {
            // This dialog calls no dismiss here, so it stays open while help is requested.
            navigation.wantHelp()
        }
    }

}
