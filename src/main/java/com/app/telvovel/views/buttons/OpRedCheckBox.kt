/*
 * Gives a checkbox a red button image that follows its checked and enabled states, built once at
 * construction from four drawable resources.
 */
package com.app.telvovel.views.buttons

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.app.telvovel.R

class OpRedCheckBox
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {
    init {
        isEnabled = true

        // StateListDrawable uses the first entry whose states all match, so checked entries sit
        // above the plain ones; otherwise an enabled, checked box would match the enabled-only
        // entry.
        val states = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
                ContextCompat.getDrawable(context, R.drawable.ic_red_checkbox_selected)
            )
            addState(
                intArrayOf(android.R.attr.state_enabled),
                ContextCompat.getDrawable(context, R.drawable.ic_red_checkbox_unselected)
            )
            // A minus sign means the state must be absent, so these entries serve only disabled
            // boxes.
            addState(
                intArrayOf(android.R.attr.state_checked, -android.R.attr.state_enabled),
                ContextCompat.getDrawable(context, R.drawable.ic_red_checkbox_selected_unactive)
            )
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                ContextCompat.getDrawable(context, R.drawable.ic_red_checkbox_unselected_unactive)
            )
        }
        buttonDrawable = states
    }
}
