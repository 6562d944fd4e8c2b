/*
 * Renders the header of a wishlist screen. setup builds a title of the form "name - N products"
 * with the count part greyed, and a share line of the form "Share (access)" with an access icon
 * and the share word in link colour. For a wishlist shared by someone else, setup uses the owner's
 * name and hides the share line. onShare attaches the tap handler, and setSiteWideBanner feeds
 * banners to the embedded banner view that setup configures for the account wishlist screen.
 */
package com.mellanix.mobile.shared.ui.account.wishlist.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.banners.Banner
import com.mellanix.mobile.shared.core.model.wishlist.Wishlist
import com.mellanix.mobile.shared.databinding.ViewWishlistHeaderBinding
import com.mellanix.mobile.shared.internal.ext.colorize
import com.mellanix.mobile.shared.internal.ext.drawableStart

class WishlistHeaderView @JvmOverloads constructor( context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0 )
    : ConstraintLayout( context, attrs, defStyleAttr )
{ private val binding = ViewWishlistHeaderBinding.inflate( LayoutInflater.from( context ), this, true )

    init {
        // Sets full-width, wrap-content params at construction; a parent that adds the view with
        // its own params replaces them.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Replaces any earlier handler; the callback runs on each tap of the share text.
     */
    fun onShare( onShare: () -> Unit ) {
        binding.shareTextView.setOnClickListener {
            onShare()
        }
    }

    /**
     * A null wishlist returns before any change, leaving the previous texts and visibility as they
     * were.
     */
    fun setup( wishlist: Wishlist?, isSharedWishlist: Boolean )
    { wishlist ?: return

        binding.siteWideBannerView.setup( FirebaseScreen.AccountWishlist )
        val count = wishlist.totalCount

        // Shared wishlists are titled with the owner's name through the _s_wishlist format; the
        // user's own wishlists use their stored name.
        val name = if ( isSharedWishlist )
            context.getString( R.string._s_wishlist, wishlist.customerName )
        else
            wishlist.name

        // The plural form follows the count, e.g. a count of 1 picks the singular entry of
        // R.plurals.products and 3 picks the plural one.
        val postfix = " - $count ${ resources.getQuantityString( R.plurals.products, count ) }"
        val title = SpannableString( "$name $postfix" ).colorize( postfix, ContextCompat.getColor(context, R.color.default_grey ))

        binding.wishlistTitle.text = title

        //Share
        val shareText = context.getString(R.string.share)

        // Both the label text and its leading icon follow isPublic.
        val accessType = SpannableString(context.getString( if (wishlist.isPublic) R.string.wishlist_public else R.string.wishlist_private))
            .drawableStart(context, if (wishlist.isPublic)  R.drawable.ic_public else R.drawable.ic_private )

        // Only the share word is coloured as a link; the parentheses and the access label keep the
        // default colour.
        val shareTitle = SpannableStringBuilder()
            .append(shareText)
            .append(" (")
            .append(accessType)
            .append(")")
            .colorize( shareText, ContextCompat.getColor(context, R.color.hyper_link))

        binding.shareTextView.text = shareTitle
        // Viewers of someone else's wishlist cannot share it, so the share line is hidden for
        // them.
        binding.shareTextView.isVisible = !isSharedWishlist
        binding.wishlistTitle.isVisible = true
    }

    fun setSiteWideBanner( banners: List<Banner> ) {
        binding.siteWideBannerView.setData( banners )
    }
}
