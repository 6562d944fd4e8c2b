/*
 * Password text field that starts masked and switches between masked and visible text while
 * keeping the cursor where it was.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.util.AttributeSet

class PasswordTextField(context: Context, attrs: AttributeSet?) : TextField(context, attrs) {

    init {
        setTextVisible(false)
    }

    override fun setInputType(type: Int) {
        super.setInputType(type)
        // Sets the default typeface after every input type change, so masked and visible text use
        // the same font.
        typeface = Typeface.DEFAULT
    }

    fun setTextVisible(visible: Boolean) {
        // Changing the input type can move the selection, so the cursor is saved and put back; -1
        // means no selection.
        val cursorPosition = selectionStart
        val inputType = (if (visible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD) or
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        setInputType(inputType)
        if (cursorPosition != -1) {
            setSelection(cursorPosition)
        }
    }
}
