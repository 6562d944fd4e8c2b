/*
 * Shows or hides a free-shipping banner built from a ShoppingCart. A single setup call reads the
 * cart's grand total and shipping message fields and sets the icon, title and subtitle views.
 * Nothing is stored between calls, so each call overwrites whatever the previous one left.
 */
package com.mellanix.mobile.shared.ui.product.step0.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.cart.ShoppingCart
import com.mellanix.mobile.shared.databinding.ViewAddMoreToGetFreeShippingBinding

class AddMoreToGetFreeShippingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAddMoreToGetFreeShippingBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(shoppingCart: ShoppingCart) {
        // Elvis binds tighter than >=, so a missing total counts as 0.0 and gives false, while
        // 52.0 gives true.
        val isFreeShipping = shoppingCart.summary.grandTotal?.value ?: 0.0 >= FREE_SHIPPING_MIN
        // With no free shipping and no message there is nothing to say, so all three views
        // collapse.
        if (!isFreeShipping && shoppingCart.shippingMessage == null) {
            binding.addMoreIcon.visibility = View.GONE
            binding.addMoreTitle.visibility = View.GONE
            binding.addMoreSubTitle.visibility = View.GONE
        } else {
            binding.addMoreIcon.visibility = View.VISIBLE
            // The truck icon marks a reached threshold; the cart icon prompts the shopper to add
            // more.
            binding.addMoreIcon.setImageResource(if (isFreeShipping) R.drawable.ic_shipping_truck else R.drawable.ic_add_to_cart)
            binding.addMoreTitle.visibility = View.VISIBLE
            binding.addMoreTitle.text = shoppingCart.shippingMessage
            // The subtitle appears only for a non-empty description, so a blank string is hidden
            // like null.
            if (shoppingCart.shippingMessageDescription.isNullOrEmpty()) {
                binding.addMoreSubTitle.visibility = View.GONE
            } else {
                binding.addMoreSubTitle.text = shoppingCart.shippingMessageDescription
                binding.addMoreSubTitle.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * The comparison is inclusive: a total of exactly 49.0 already counts as free shipping.
         */
        private const val FREE_SHIPPING_MIN = 49.0
    }
}
