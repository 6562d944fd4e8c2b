/*
 * Shows a yellow-bordered warning panel. Taps on its attach-documents and remove-restricted-items
 * controls go to two callbacks that callers assign. Callers can also hide or show the remove
 * control and set a description that is converted with fromHtml.
 */
package com.telvovel.mobileapp.checkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.mellanix.mobile.shared.internal.ext.fromHtml

class FirearmOwnersIdWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Both callbacks start as no-ops and are read at tap time, so they can be assigned after
     * construction.
     */
    var onRemoveAmmo: () -> Unit = {}
    var onAttachDocuments: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.view_firearms_owners_ids_warning, this, true)
        setBackgroundResource(R.drawable.border_yellow_light_yellow_bg)
        setupListeners()
    }

    private fun setupListeners() {
        findViewById<PrimaryButton>(R.id.attachDocumentsButton).setOnClickListener {
            onAttachDocuments()
        }

        findViewById<TextView>(R.id.removeRestrictedItemsButton).setOnClickListener {
            onRemoveAmmo()
        }
    }

    /**
     * GONE, not INVISIBLE, so the control also gives up its layout space;
     * showRemoveRestrictedItems undoes this.
     */
    fun hideRemoveRestrictedItems() {
        findViewById<View>(R.id.removeRestrictedItemsButton).visibility = View.GONE
    }

    fun showRemoveRestrictedItems() {
        findViewById<View>(R.id.removeRestrictedItemsButton).visibility = View.VISIBLE
    }

    /**
     * The text goes through the fromHtml extension before display, so it may carry markup rather
     * than plain text.
     */
    fun setFoidDescriptionText(text: String) {
        findViewById<TextView>(R.id.foidDescription).text = text.fromHtml()
    }
}
