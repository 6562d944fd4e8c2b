/*
 * Opens the Foid upload dialog, built from the required documents and their order number, on the
 * fragment's parent fragment manager.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

import com.telvovel.mobileapp.account.order.history.details.viewmodel.RequiredDocuments
import com.telvovel.mobileapp.foid.dialog.UploadFirearmOwnerIdDialogBuilder

internal class UploadFoidAction(
    private val documents: RequiredDocuments,
    private val detailsFragment: OrderDetailsFragment
) : () -> Unit {

    override fun invoke() {
        // Each invocation builds and shows a new dialog under the same tag.
        UploadFirearmOwnerIdDialogBuilder(documents.foid, documents.id)
            .orderNumber(documents.orderNumber)
            .build()
            .show(detailsFragment.parentFragmentManager, "UploadFirearmOwnerIdDialog")
    }
}
