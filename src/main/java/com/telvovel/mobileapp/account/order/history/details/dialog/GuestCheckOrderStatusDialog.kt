/*
 * Shows a form that collects an order number and a zip code, and passes both to a registered
 * listener once both fields pass validation. Validation on focus change is turned off for both
 * fields, so errors appear only when the check-status button is pressed. The caller must set the
 * listener through setListener. Without one, a valid submission does nothing. The close button
 * only dismisses the dialog.
 */
package com.telvovel.mobileapp.account.order.history.details.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.app.telvovel.R
import com.app.telvovel.views.buttons.DialogCloseButton
import com.app.telvovel.views.buttons.PrimaryButton
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment
import com.telvovel.mobileapp.internal.view.form.text.TextField

class GuestCheckOrderStatusDialog : OpDialogFragment() {

    companion object {
        const val TAG = "GuestCheckOrderStatusDialog"
    }

    /**
     * Stays null until setListener is called, and nothing in this class saves it in the instance
     * state.
     */
    private var listener: Listener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the findViewById lookups below, which search this layout's view tree by
        // id.
        setContentView(R.layout.dialog_guest_check_order_status)

        val textFieldNumberValue = requireView()
                .findViewById<TextField>(R.id.textFieldGuestCheckOrderStatusDialogNumberValue)
                .apply {
                    setValidateOnFocusChange(false)
                }
        val textFieldZipCodeValue = requireView()
                .findViewById<TextField>(R.id.textFieldGuestCheckOrderStatusDialogZipCodeValue)
                .apply {
                    setValidateOnFocusChange(false)
                }

        requireView().findViewById<PrimaryButton>(R.id.buttonGuestCheckOrderStatusDialogCheckStatus)
                .setOnClickListener {
                    // Both validate calls run before the check, instead of being joined with &&,
                    // so each field shows its own error even when the first one already failed.
                    val isOrderNumberTextFieldValid = textFieldNumberValue.validate()
                    val isZipCodeTextFieldValid = textFieldZipCodeValue.validate()
                    if (isOrderNumberTextFieldValid && isZipCodeTextFieldValid) {
                        // Passes the values exactly as getString returns them, with no trimming or
                        // formatting here.
                        listener?.onCheckStatusClick(
                                textFieldNumberValue.getString(),
                                textFieldZipCodeValue.getString()
                        )
                    }
                }

        requireView().findViewById<DialogCloseButton>(R.id.buttonGuestCheckOrderStatusDialogClose)
                .setOnClickListener {
                    dismiss()
                }
    }

    override fun hasPreferredSize() = true

    override fun dialogPreferredSize(): Rect = defaultPreferredSize()

    /**
     * Passing null removes the listener, after which valid submissions are dropped silently.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onCheckStatusClick(orderNumber: String, zipCode: String)
    }
}
