/*
 * Wraps a TextWatcher so callers pass one lambda that gets the current text on each change, while
 * the before and after callbacks do nothing.
 */
package com.mellanix.mobile.shared.internal.ext

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

internal fun AppCompatEditText.onTextChanged(changed: (CharSequence?) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = changed(s)
    })
}
