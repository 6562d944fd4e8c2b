/*
 * Handles a Foid upload result by hiding the fragment's warning view and showing
 * FoidSuccessDialog.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import android.view.View

import com.telvovel.mobileapp.foid.dialog.FoidSuccessDialog

internal class FoidUploadResultAction(
    private val detailsFragment: OrderDetailsFragment
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        // The Boolean result is not read, so both steps run whether it is true or false.
        detailsFragment.firearmOwnersIdWarningView.visibility = View.GONE
        FoidSuccessDialog().show(detailsFragment.parentFragmentManager, "FoidSuccessDialog")
    }
}
