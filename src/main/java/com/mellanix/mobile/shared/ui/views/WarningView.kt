/*
 * Yellow warning banner with a title and a message, where a Spannable message gets clickable
 * links.
 */
package com.mellanix.mobile.shared.ui.views

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.ViewWarningBinding

class WarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This form of inflate adds the inflated children directly into this layout.
     */
    private val binding = ViewWarningBinding.inflate(LayoutInflater.from(context), this)

    init {
        rootView.setBackgroundResource(R.color.base_yellow)
    }

    fun setTitle(title: String) {
        binding.warningTitle.text = title
    }

    fun setMessage(message: Spannable) {
        with(binding.warningMessage) {
            text = message
            // LinkMovementMethod is what makes ClickableSpans in the text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * A plain string leaves in place any movement method set by an earlier Spannable call.
     */
    fun setMessage(message: String) {
        binding.warningMessage.text = message
    }
}
