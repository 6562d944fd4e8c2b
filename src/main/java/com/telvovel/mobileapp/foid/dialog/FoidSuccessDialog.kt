/*
 * Dialog built from a fixed layout handed to the base class; once its view exists, both
 * closeUpload and closeButton dismiss it, and it has no other behaviour.
 */
package com.telvovel.mobileapp.foid.dialog

import android.os.Bundle
import android.view.View
import com.app.telvovel.R
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt

class FoidSuccessDialog : OpBaseDialogKt(R.layout.dialog_success_upload_firearms_owner_id) {

    companion object {
        const val TAG = "FoidSuccessDialog"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    /**
     * Runs from onViewCreated, so requireView() has a view here; calling it before the view exists
     * would throw.
     */
    private fun setupListeners() {
        requireView().findViewById<View>(R.id.closeUpload).setOnClickListener { dismiss() }
        requireView().findViewById<View>(R.id.closeButton).setOnClickListener { dismiss() }
    }
}
