/*
 * Builds a collapsible panel that lists wishlist purchase restrictions. setup hides the panel,
 * then fills the container with one inflated row per WishlistPurchase from view, and wires the
 * click zone. Tapping the zone toggles the container through setExpand, which also swaps the
 * divider and the arrow icon. Each row loads its image through the Koin-provided ImageLoader and
 * renders its message as HTML with clickable links.
 */
package com.mellanix.mobile.shared.ui.account.wishlist.view

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.product.WishlistPurchase
import com.mellanix.mobile.shared.databinding.ViewPurchaseRestrictionsBinding
import com.mellanix.mobile.shared.internal.ext.animatedVisibility
import com.mellanix.mobile.shared.internal.loading.ImageLoader

import org.koin.java.KoinJavaComponent.inject

class PurchaseRestrictionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val binding = ViewPurchaseRestrictionsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved lazily from Koin on first access, which is the first row built by view.
     */
    private val imageLoader: ImageLoader by inject(ImageLoader::class.java)

    init {
        // Starts hidden so nothing shows until setup receives a non-empty list.
        isVisible = false
    }

    /**
     * A null list hides the panel but leaves the old rows and listener in place. An empty list
     * also hides it and clears the rows. Otherwise rows are rebuilt in list order.
     */
    fun setup(wishlistPurchases: List<WishlistPurchase>?) {
        isVisible = false
        if (wishlistPurchases == null) {
            return
        }
        isVisible = wishlistPurchases.isNotEmpty()
        // Clearing first keeps repeated setup calls from stacking duplicate rows.
        binding.llRestrictionsContainer.removeAllViews()
        wishlistPurchases.forEach { wishlistPurchase ->
            binding.llRestrictionsContainer.addView(view(wishlistPurchase))
        }
        setupListeners()
    }

    private fun setupListeners() {
        // setOnClickListener replaces any earlier listener, so calling setup again does not add a
        // second toggle.
        binding.purchaseRestrictionClickZone.setOnClickListener {
            // The container's current state picks the direction: if it is gone the tap expands,
            // otherwise it collapses.
            setExpand(binding.llRestrictionsContainer.isGone)
        }
    }

    private fun setExpand(expand: Boolean) {
        if (expand) {
            binding.run {
                llRestrictionsContainer.animatedVisibility(true)
                divider.isGone = false
                ivArrow.setImageResource(R.drawable.ic_up)
            }
        } else {
            binding.run {
                llRestrictionsContainer.animatedVisibility(false)
                divider.isGone = true
                ivArrow.setImageResource(R.drawable.ic_down)
            }
        }
    }

    fun view(wishlistPurchase: WishlistPurchase): View {
        // Inflated with no parent, so the row gets its layout params only when setup adds it to
        // the container.
        val view = LayoutInflater.from(context).inflate(R.layout.view_item_purchase_restriction, null)

        val ivRestriction: ImageView = view.findViewById(R.id.iv_restriction)
        val imagePath = wishlistPurchase.image
        val imageUrl = if (imagePath != null && imagePath.startsWith("http")) imagePath else "https://$imagePath"
        imageLoader.loadImage(ivRestriction, imageUrl, R.drawable.ic_warning_logo_yellow)

        val tvRestrictionTitle: TextView = view.findViewById(R.id.restriction_title)
        // A missing or empty title hides both the title and the icon, leaving only the message.
        if (wishlistPurchase.title.isNullOrEmpty()) {
            tvRestrictionTitle.isGone = true
            ivRestriction.isGone = true
        } else {
            tvRestrictionTitle.isVisible = true
            ivRestriction.isVisible = true
            tvRestrictionTitle.text = wishlistPurchase.title
        }

        val tvMessage: TextView? = view.findViewById(R.id.restriction_message)
        // Legacy mode parses the message as HTML; the movement method set below makes its link
        // spans respond to taps.
        tvMessage?.text = Html.fromHtml(wishlistPurchase.message, Html.FROM_HTML_MODE_LEGACY)
        tvMessage?.setLinkTextColor(ContextCompat.getColor(context, R.color.hyper_link))
        tvMessage?.movementMethod = LinkMovementMethod.getInstance()
        return view
    }
}
