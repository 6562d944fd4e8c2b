/*
 * Shows an information dialog with one button, whose title, body and button label come from three
 * public string properties. These must be assigned before the view is created, because
 * onViewCreated copies them into the views only once and later changes are not shown. Any property
 * left unset shows as an empty string. The button and the close icon both just dismiss the dialog.
 */
package com.telvovel.mobileapp.account.order.history.details.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment

class OneButtonInformationDialog : OpDialogFragment() {

    companion object{
        const val TAG = "OneButtonInformationDialog"
    }

    var title : String = ""
    var content : String = ""
    var okBtnText : String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContentView(R.layout.dialog_one_button_information)
        requireView().findViewById<TextView>(R.id.tv_title).text = title
        requireView().findViewById<TextView>(R.id.tv_content).text = content
        requireView().findViewById<PrimaryButton>(R.id.pb_ok).apply {
            text=okBtnText
            setOnClickListener {
                dismiss()
            }
        }
        requireView().findViewById<ImageButton>(R.id.img_close).setOnClickListener {
            dismiss()
        }

    }

    override fun hasPreferredSize() = true
    override fun dialogPreferredSize(): Rect = defaultPreferredSize()
}
