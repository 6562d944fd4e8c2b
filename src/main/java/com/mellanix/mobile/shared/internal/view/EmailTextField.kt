/*
 * A TextField whose input type is set, on creation, to class text with the email address
 * variation.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

internal class EmailTextField(context: Context, attrs: AttributeSet?) : TextField(context, attrs) {

    init {
        setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT)
    }
}
