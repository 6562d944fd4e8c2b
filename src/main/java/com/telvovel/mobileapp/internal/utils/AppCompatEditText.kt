/*
 * Adds a shorthand for reacting to text edits in an AppCompatEditText.
 */
package com.telvovel.mobileapp.internal.utils

import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatEditText

/**
 * Only onTextChanged forwards the new text; each call adds another watcher and none is removed.
 */
fun AppCompatEditText.onTextChanged(changed: (CharSequence?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            changed(s)
        }
    })
}
