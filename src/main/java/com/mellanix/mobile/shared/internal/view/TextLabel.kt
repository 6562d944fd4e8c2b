/*
 * Shows a label built from three parts: the main text, an optional sub-label in the third text
 * colour, and a red " *" when the label is required. Every setter stores its part and calls
 * updateText, which rebuilds the whole text from scratch, so parts can be changed in any order.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.ext.colorize

/**
 * TextView styled for labels with support for required asterisk and optional sub-labels.
 */
class TextLabel(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var subLabelText: CharSequence? = null
    /**
     * Adds an asterisk at the end of input label.
     */
    private var required = false
    private var labelText: CharSequence? = null

    init {
        @ColorInt val textColor: Int
        // The android:text attribute is read here and routed through setLabel so the sub-label and
        // star rules apply to XML text too; the text colour falls back to middle gray.
        context.obtainStyledAttributes(attrs, R.styleable.TextLabel, 0, 0).apply {
            try {
                required = getBoolean(R.styleable.TextLabel_required, false)
                labelText = getText(R.styleable.TextLabel_android_text)
                textColor = getColor(
                    R.styleable.TextLabel_android_textColor,
                    ContextCompat.getColor(context, R.color.middle_gray)
                )
            } finally {
                recycle()
            }
        }

        setLabel(labelText)
        setTextColor(textColor)
    }

    fun setLabel(text: CharSequence?) {
        labelText = text
        updateText()
    }

    fun setSubLabel(text: CharSequence?) {
        subLabelText = text
        updateText()
    }

    fun setLabel(@StringRes resourceId: Int) {
        setLabel(context.getString(resourceId))
    }

    fun setSubLabel(@StringRes resourceId: Int) {
        setSubLabel(context.getString(resourceId))
    }

    private fun updateText() {
        // Starting from a fresh SpannableString drops the sub-label and star added by earlier
        // calls, so they never pile up.
        text = SpannableString(labelText ?: "")

        // Apply a trailing sub text
        if (subLabelText != null) {
            // Separate the sub-label from the label with a space
            val subLabelString = SpannableString(" $subLabelText")

            val spanColor: ForegroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.third_text_color))

            // The colour spans the whole sub-label including its leading space; for label "Email",
            // sub-label "optional" and required set, the result reads "Email optional *".
            subLabelString.setSpan(
                spanColor,
                0,
                subLabelString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            append(subLabelString)
        }

        if (required) {
            // The local shadows the property and holds the star text that colorize receives
            // together with the base red colour.
            val required: String = REQUIRED_STAR
            val requiredSpannable = SpannableString(required).colorize(
                required,
                color = ContextCompat.getColor(context, R.color.base_red)
            )
            append(requiredSpannable)
        }
    }

    fun setRequired(required: Boolean) {
        this.required = required
        updateText()
    }

    companion object {
        const val REQUIRED_STAR = " *"
    }
}
