/*
 * Inflates a header layout into this frame, forwards taps on its logo, menu, back, cart and search
 * views to optional callbacks, and shows an item count badge.
 */
package com.app.telvovel.views.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.app.telvovel.R
import com.telvovel.opcart.android.base.util.toVisibility

class DefaultHeadingKt
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val logo: ImageView by lazy { findViewById<ImageView>(R.id.logo) }

    // Nullable lookups let the layout omit the count views; the setter then skips them.
    private val count by lazy { findViewById<TextView?>(R.id.count) }
    private val countContainer by lazy { findViewById<View?>(R.id.count_container) }

    init {
        inflate(context, R.layout.default_heading, this)

        // Each listener reads its callback when tapped, so callbacks set after init are used, and
        // a null callback makes the tap do nothing.
        findViewById<ImageView?>(R.id.logo)?.setOnClickListener { onLogoClick?.invoke() }
        findViewById<ImageView?>(R.id.menu)?.setOnClickListener { onMenuClick?.invoke() }
        findViewById<ImageView?>(R.id.back)?.setOnClickListener { onBackClick?.invoke() }
        findViewById<ImageView?>(R.id.cart)?.setOnClickListener { onCartClick?.invoke() }
        findViewById<View?>(R.id.search)?.setOnClickListener { onSearchClick?.invoke() }
    }

    var onLogoClick: (() -> Unit)? = null
    var onMenuClick: (() -> Unit)? = null
    var onBackClick: (() -> Unit)? = null
    var onCartClick: (() -> Unit)? = null
    var onSearchClick: (() -> Unit)? = null
    var itemCount: Int = 0
        set(value) {
            field = value
            // Counts over 99, such as 150, show the more_than_99 string; 42 shows "42".
            count?.text = if (value > 99) context.getString(R.string.more_than_99) else "$value"
            countContainer?.visibility = toVisibility(value > 0)
        }
}
