/*
 * Provides a top activity header with a logo plus menu, search, cart and back buttons, and a count
 * badge on the cart icon. init must supply the ImageLoader before setLogo is called. Each click
 * setter replaces that button's listener, and passing null clears it. The badge starts hidden and
 * is attached to the cart icon only once the icon has bounds, either at construction or after its
 * first layout.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.ViewDefaultActivityHeaderBinding
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils

/**
 * Default top activity header
 */
internal class DefaultHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Set by init; calling setLogo first throws UninitializedPropertyAccessException.
     */
    private lateinit var imageLoader: ImageLoader
    private val binding = ViewDefaultActivityHeaderBinding.inflate(LayoutInflater.from(context), this)
    /**
     * One badge, styled from XML, is reused for every count.
     */
    private val cartSizeBadgeDrawable = BadgeDrawable.createFromResource(context, R.xml.badge_default_activity_header)

    init {
        setBackgroundResource(R.drawable.bg_default_header)
        initCartSizeBadge()
    }

    fun setLogo(url: String?, @DrawableRes placeholderResId: Int) {
        imageLoader.loadLogoImage(binding.logo, url, placeholderResId)
    }

    /**
     * Shows the badge only for positive sizes: 3 shows it with 3, while 0 or a negative value
     * hides it. Returns the same shared drawable.
     */
    fun setCartSize(size: Int): BadgeDrawable {
        cartSizeBadgeDrawable.number = size
        cartSizeBadgeDrawable.isVisible = size > 0
        return cartSizeBadgeDrawable
    }

    fun setOnMenuClickListener(action: (() -> Unit)?) {
        // A null action passes a null listener; otherwise the lambda is wrapped and ignores the
        // clicked View.
        binding.menu.setOnClickListener(action?.let { { action() } })
    }

    fun setOnSearchClickListener(action: (() -> Unit)?) {
        binding.search.setOnClickListener(action?.let { { action() } })
    }

    fun setOnCartClickListener(action: (() -> Unit)?) {
        binding.cart.setOnClickListener(action?.let { { action() } })
    }

    fun setOnLogoClickListener(action: (() -> Unit)?) {
        binding.logo.setOnClickListener(action?.let { { action() } })
    }

    fun setOnBackClickListener(action: (() -> Unit)?) {
        binding.back.setOnClickListener(action?.let { { action() } })
    }

    private fun initCartSizeBadge() {
        // Hidden until setCartSize receives a positive count.
        cartSizeBadgeDrawable.isVisible = false

        // Attaching needs the icon's laid-out bounds, so an icon not yet laid out, or awaiting
        // layout, defers attaching to its next layout pass.
        if (binding.cartIcon.run { !isLaidOut || isLayoutRequested }) {
            binding.cartIcon.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes the badge attach only once, not on every later
                    // layout.
                    v?.removeOnLayoutChangeListener(this)
                    BadgeUtils.attachBadgeDrawable(cartSizeBadgeDrawable, binding.cartIcon)
                }
            })
        } else {
            BadgeUtils.attachBadgeDrawable(cartSizeBadgeDrawable, binding.cartIcon)
        }
    }

    fun init(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
    }
}
