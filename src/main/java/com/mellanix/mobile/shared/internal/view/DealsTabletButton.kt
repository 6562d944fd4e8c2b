/*
 * Shows a deals button with an icon and three text lines, filled from XML attributes when the view
 * is built. The state_empty attribute selects a fixed placeholder built from app resources;
 * otherwise the icon and texts given in the attributes are shown.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.ViewDealsTabletButtonBinding

internal class DealsTabletButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDealsTabletButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var iconValue: Drawable? = null
    private var upperTextValue: String? = null
    private var lowerTextValue: String? = null
    private var textValue: String? = null

    /**
     * Read only in init; assigning it later does not redraw the button.
     */
    var isEmpty  : Boolean = false

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.deals_button, 0, 0)

        try {
            // -1 marks a missing icon attribute, in which case iconValue stays null and setViews
            // clears the image.
            val iconId = typedArray.getResourceId(R.styleable.deals_button_android_icon, -1)
            upperTextValue = typedArray.getString(R.styleable.deals_button_d_upper_text)
            lowerTextValue = typedArray.getString(R.styleable.deals_button_d_lower_text)
            textValue = typedArray.getString(R.styleable.deals_button_android_text)
            isEmpty = typedArray.getBoolean(R.styleable.deals_button_android_state_empty, false)

            if (iconId != -1) iconValue = ContextCompat.getDrawable(context, iconId)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }

        if (isEmpty) {
            setEmptyView()
        } else {
            setViews()
        }
    }

    /**
     * Ignores the icon and text attributes and uses fixed resources, including a gray border
     * background that setViews never sets.
     */
    private fun setEmptyView() {
        binding.apply {
            icon.setImageResource(R.drawable.ic_add)
            upperText.text = context.resources.getString(R.string.add_your)
            text.text = context.resources.getString(R.string.shortcut)
            lowerText.text = context.resources.getString(R.string.to_specific_Department_Category_or_Brand)
            container.background = context.resources.getDrawable(R.drawable.bg_border_gray_solid_nop, null)
        }
    }

    private fun setViews() {
        binding.apply {
            // Any attribute left out of the XML arrives as null, so the matching view shows no
            // text or no image.
            icon.setImageDrawable(iconValue)
            text.text = textValue
            upperText.text = upperTextValue
            lowerText.text = lowerTextValue
        }
    }
}
