/*
 * Shows a free-shipping hint built from a ShoppingCart: an icon, a title and an optional subtitle.
 * The layout is inflated once when the view is created, and each call to set() decides again which
 * parts are visible, so the view can be refreshed whenever the cart changes.
 */
package com.telvovel.mobileapp.catalog.product.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.app.telvovel.R
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart

class AddMoreToGetFreeShippingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Compared with the cart's grand total using >=, so a total of 49.0 counts as free
         * shipping and 48.99 does not.
         */
        private const val FREE_SHIPPING_MIN = 49.0
    }

    private val binding: ViewBinding

    init {
        // The layout is inflated without a parent and then added as a child, so it sits one level
        // below this ConstraintLayout.
        val layout = LayoutInflater.from(context).inflate(R.layout.view_add_more_to_get_free_shipping, null, false)
        addView(layout)
        binding = ViewBinding(layout)
    }

    fun set(shoppingCart: ShoppingCart) {
        with(binding) {
            // A missing grand total counts as 0.0, so a cart with no total never counts as free
            // shipping.
            val isFreeShipping = (shoppingCart.summary.grandTotal?.value ?: 0.0) >= FREE_SHIPPING_MIN
            // The block is hidden only when the threshold is not met and there is no shipping
            // message; once the threshold is met, it is shown even if the message is null.
            if (!isFreeShipping && shoppingCart.shippingMessage == null) {
                addMoreIcon.visibility = GONE
                addMoreTitle.visibility = GONE
                addMoreSubTitle.visibility = GONE
                return
            }

            addMoreIcon.visibility = VISIBLE
            addMoreIcon.setImageResource(if (isFreeShipping) R.drawable.ic_shipping_truck else R.drawable.ic_add_to_cart)
            addMoreTitle.visibility = VISIBLE
            addMoreTitle.text = shoppingCart.shippingMessage
            // A null or empty description hides the subtitle, so the stale text from an earlier
            // cart is never shown.
            if (shoppingCart.shippingMessageDescription.isNullOrEmpty()) {
                addMoreSubTitle.visibility = GONE
            } else {
                addMoreSubTitle.text = shoppingCart.shippingMessageDescription
                addMoreSubTitle.visibility = VISIBLE
            }
        }
    }

    /**
     * Looks up the three child views once, so set() does not search the view tree on every call.
     */
    private class ViewBinding(rootView: View) {
        val addMoreIcon: ImageView = rootView.findViewById(R.id.addMoreIcon)
        val addMoreTitle: TextView = rootView.findViewById(R.id.addMoreTitle)
        val addMoreSubTitle: TextView = rootView.findViewById(R.id.addMoreSubTitle)
    }

}
