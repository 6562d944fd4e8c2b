/*
 * Gives a radio button a two-entry state list: the blue selected icon when checked and enabled,
 * the unselected icon when enabled.
 */
package com.mellanix.mobile.shared.internal.view.buttons

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.mellanix.mobile.shared.R

class OpRadioButtonBlue(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {

    init {
        isEnabled = true

        val radioDrawable = StateListDrawable()

        radioDrawable.addState(
            intArrayOf(
                android.R.attr.state_checked,
                android.R.attr.state_enabled
            ), ContextCompat.getDrawable(
                context,
                R.drawable.ic_radio_selected_blue
            )
        )

        // Also matches checked buttons, so it must stay after the checked entry; no entry matches
        // a disabled button.
        radioDrawable.addState(
            intArrayOf(android.R.attr.state_enabled), ContextCompat.getDrawable(
                context,
                R.drawable.ic_radio_unselected
            )
        )

        buttonDrawable = radioDrawable
    }
}
