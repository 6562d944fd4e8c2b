/*
 * Dialog for entering an additional comment. The caller sets existingComment and onSave before the
 * view is created; the text field is then prefilled. Done passes the current text to onSave and
 * dismisses, while close and cancel dismiss without calling it.
 */
package com.telvovel.mobileapp.rma.dialog

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.app.telvovel.R
import com.app.telvovel.views.buttons.DialogCloseButton
import com.app.telvovel.views.buttons.PrimaryButton
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt

class RmaAdditionalCommentDialog :
    OpBaseDialogKt(R.layout.comments_special_instructions_layout) {

    var onSave: ((String) -> Unit)? = null
    var existingComment: String? = null

    /**
     * These lazy lookups call requireView, so they must first be read after the view exists, which
     * throws IllegalStateException if there is no view yet.
     */
    val text: EditText by lazy { requireView().findViewById(butterknife.R.id.text) }
    val cancel: TextView by lazy { requireView().findViewById(R.id.cancel) }
    val done: PrimaryButton by lazy { requireView().findViewById(R.id.done) }
    val close: DialogCloseButton by lazy { requireView().findViewById(R.id.close) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null existingComment leaves the field with whatever the layout provides.
        existingComment?.let {
            text.setText(it)
        }
        setupListeners()
    }

    private fun setupListeners() {
        close.setOnClickListener { dismiss() }

        cancel.setOnClickListener { dismiss() }

        done.setOnClickListener {
            doneClicked()
        }
    }

    private fun doneClicked() {
        val currentText = text.text.toString()
        // If onSave is unset the entered text is dropped, but the dialog still closes; an empty
        // field is passed as an empty string.
        onSave?.invoke(currentText)
        dismiss()
    }

    companion object {
        const val TAG = "RmaAdditionalCommentDialog"
    }
}
