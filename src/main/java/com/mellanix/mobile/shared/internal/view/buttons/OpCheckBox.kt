/*
 * Gives a checkbox four icons, checked and unchecked in enabled and disabled form, through a state
 * list drawable. The list shows the first entry whose states all match the view's, so each checked
 * entry must come before the unchecked one of the same enabled state.
 */
package com.mellanix.mobile.shared.internal.view.buttons

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.mellanix.mobile.shared.R

class OpCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {

    init {
        isEnabled = true

        val checkboxDrawable = StateListDrawable()

        checkboxDrawable.addState(
            intArrayOf(
                android.R.attr.state_checked,
                android.R.attr.state_enabled
            ), ContextCompat.getDrawable(
                context,
                R.drawable.ic_checkbox_selected
            )
        )

        // Also matches a checked enabled box, so it stays after the checked entry; reversed,
        // checked boxes would show the unselected icon.
        checkboxDrawable.addState(
            intArrayOf(android.R.attr.state_enabled), ContextCompat.getDrawable(
                context,
                R.drawable.ic_checkbox_unselected
            )
        )

        checkboxDrawable.addState(
            intArrayOf(
                android.R.attr.state_checked,
                -android.R.attr.state_enabled
            ),
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_checkbox_selected_unactive
            )
        )

        // Last entry, reached only by a disabled unchecked box.
        checkboxDrawable.addState(
            intArrayOf(-android.R.attr.state_enabled),
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_checkbox_unselected_unactive
            )
        )

        buttonDrawable = checkboxDrawable
    }
}
