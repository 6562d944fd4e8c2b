/*
 * Shows, reads and clears an error message on a TextInputLayout by adding its own small TextView
 * with a fixed id instead of using the layout's built-in error area, and tints the box stroke to
 * match. setupListener makes every text change run showErrorIfEmpty, which sets or clears the
 * error through setErrorWithoutPadding. getErrorWithoutPadding reads the message back from that
 * same view by id.
 */
package com.mellanix.mobile.shared.internal.ext

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.mellanix.mobile.shared.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setErrorWithoutPadding(errorText: String?) {
    // The built-in error is switched off and any earlier custom error view is removed first, so
    // repeated calls leave at most one error view.
    error = null
    isErrorEnabled = false
    (findViewById<TextView>(R.id.customTextInputLayoutError))?.let { errorTextView ->
        removeView(errorTextView)
    }
    if (errorText != null) {
        val errorColorId = ContextCompat.getColor(context, R.color.error_color)
        val errorTextView = TextView(context).apply {
            id = R.id.customTextInputLayoutError
            text = errorText
            textSize = 12f
            setTextColor(errorColorId)
        }
        addView(errorTextView)
        // The error view's colour is reused for the box stroke, so the outline and the message
        // match.
        setBoxStrokeColorStateList(ColorStateList.valueOf(errorColorId))
    } else {
        setBoxStrokeColorStateList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_input_layout_stroke_color)))
    }
}

fun TextInputLayout.getErrorWithoutPadding(): String? {
    // Returns null once the error has been cleared, because the view is then no longer attached.
    return findViewById<TextView>(R.id.customTextInputLayoutError)?.text?.toString()
}

fun TextInputEditText.setupListener(
    errorLayout: TextInputLayout,
    errorEmptyText: String,
    onTextChanged: (String) -> Unit,
    onLostFocus: (() -> Unit)? = null,
    ) {
    // The empty check runs before the caller's callback on each change, so the callback sees the
    // error already updated.
    addTextChangedListener(afterTextChanged = {
        errorLayout.showErrorIfEmpty(this, errorEmptyText)
        onTextChanged(it.toString())
    })

    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            onLostFocus?.invoke()
        }
    }
}

fun TextInputLayout.showErrorIfEmpty(textView: TextView, errorEmptyText: String, scrollToError: (() -> Unit)? = null) {
    // Only zero-length text counts as empty; a value such as " " clears the error.
    if (textView.text.toString().isEmpty()) {
        setErrorWithoutPadding(errorEmptyText)
        scrollToError?.invoke()
    } else {
        setErrorWithoutPadding(null)
    }
}
