/*
 * Shows the result of an order replacement as a dialog whose title and description depend on a
 * DialogType. The caller sets _dialogType before the view is created, and onViewCreated reads it
 * through dialogType to fill both texts. On failure, the support email address is appended as a
 * coloured link that opens an email composer. Both close controls just dismiss the dialog.
 */
package com.telvovel.mobileapp.account.order.history.list.dialog

import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment
import com.telvovel.opcart.android.base.util.getColorCompat
import com.telvovel.opcart.commons.utility.startEmailActivity

class OrderReplacementResultDialog : OpDialogFragment() {

    var _dialogType: DialogType? = null

    /**
     * Throws NullPointerException if _dialogType is still null when the view is built.
     */
    private val dialogType get() = _dialogType!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContentView(R.layout.dialog_order_replacement_result)
        val title = requireView()
            .findViewById<TextView>(R.id.textViewOrderReplacementResultDialogTitle)
        // The when covers both enum values exhaustively, so adding a DialogType requires a title
        // choice here.
        title.setText(
            when (dialogType) {
                DialogType.SUCCESS -> R.string.order_replacement_result_dialog_replace_success_title
                DialogType.FAILURE -> R.string.order_replacement_result_dialog_replace_failure_title
            }
        )
        val description = requireView()
            .findViewById<TextView>(R.id.textViewOrderReplacementResultDialogDescription)
        when (dialogType) {
            DialogType.SUCCESS -> description.setText(R.string.order_replacement_result_dialog_replace_success_description)
            DialogType.FAILURE -> {
                // Read once, this address serves as both the visible link text and the recipient.
                val emailAddress = this@OrderReplacementResultDialog.getString(R.string.optics_email)
                // As a lambda, the subject is fetched and the composer started only when the link
                // is tapped.
                val emailSend = {
                    val emailSubject = this@OrderReplacementResultDialog.getString(R.string.order_replacement_result_dialog_replace_failure_title)
                    startEmailActivity(requireContext(), emailAddress, emailSubject)
                }
                val descriptionText = this@OrderReplacementResultDialog.getString(R.string.order_replacement_result_dialog_replace_failure_description)
                val color = requireContext().getColorCompat(
                    R.color.hyper_link,
                )
                description.text = SpannableStringBuilder(descriptionText).apply {
                    val colorSpan = ForegroundColorSpan(color)
                    // Both starts equal the description length before the append, so both spans
                    // cover exactly the email address. For example, a 40-character description and
                    // a 20-character address give the range 40 to 60.
                    val colorSpanStart = length
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            emailSend()
                        }
                    }
                    val clickableSpanStart = length
                    append(emailAddress)
                    // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span,
                    // while text added after the address stays outside it.
                    setSpan(
                        clickableSpan,
                        clickableSpanStart,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    setSpan(
                        colorSpan,
                        colorSpanStart,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }
                // Without LinkMovementMethod, the TextView does not pass taps to the
                // ClickableSpan, so the link would not respond.
                description.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        val close = listOf(
            requireView().findViewById<ImageButton>(R.id.imageButtonOrderReplacementResultDialogTopCornerClose),
            requireView().findViewById<PrimaryButton>(R.id.buttonViewOrderReplacementResultDialogClose),
        )
        close.forEach {
            it.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun dialogPreferredSize(): Rect {
        return defaultPreferredSize()
    }

    override fun hasPreferredSize() = true

    enum class DialogType {
        SUCCESS,
        FAILURE,
    }

    companion object {
        @JvmField
        val TAG: String = OrderReplacementResultDialog::class.java.simpleName
    }
}
