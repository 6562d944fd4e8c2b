/*
 * Inflates a layout into itself with a green-bordered background, and forwards taps on its
 * attach-documents button to a callback that callers can replace.
 */
package com.telvovel.mobileapp.checkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.telvovel.R

class FirearmOwnersIdSuccessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        // Passing this with attach set to true makes the layout's children direct children of this
        // view, so the findViewById call in setupListeners can find the button.
        LayoutInflater.from(context).inflate(R.layout.view_firearms_owners_ids_success, this, true)
        setBackgroundResource(R.drawable.border_green_light_green_bg)
        setupListeners()
    }

    /**
     * This initializer runs after the init block. That is harmless because the listener reads the
     * property only when tapped, and any later reassignment takes effect.
     */
    var onAttachDocuments: () -> Unit = {}

    private fun setupListeners() {
        findViewById<View>(R.id.attachDocumentsButton).setOnClickListener {
            onAttachDocuments()
        }
    }
}
