/*
 * Clears any custom error on the layout, then sets the text only if it differs, treating null as
 * empty.
 */
package com.mellanix.mobile.shared.internal.ext

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

fun TextView.replaceIfTextNotSame(text: String?, inputLayout: TextInputLayout?) {
    inputLayout?.setErrorWithoutPadding(null)
    if (this.text.toString() != text.orEmpty()) {
        setText(text)
    }
}
