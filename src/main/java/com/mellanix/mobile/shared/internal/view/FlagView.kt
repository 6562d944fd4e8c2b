/*
 * A flag label built from a text view and a corner icon inside a vertical layout inflated from its
 * binding. Callers either set the text color, background and icon one at a time, or pick one of
 * four presets that set all three together.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.ViewFlagBinding

class FlagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFlagBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setText(text: CharSequence?) {
        binding.flagText.text = text
    }

    fun setTextColor(textColor: Int) {
        binding.flagText.setTextColor(textColor)
    }

    /**
     * Overrides the view's own background setter so the color lands only on the text view; the
     * layout and the corner icon are not changed by this call.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        binding.flagText.setBackgroundColor(backgroundColor)
    }

    fun setCornerDrawable(cornerDrawable: Drawable?) {
        binding.icon.setImageDrawable(cornerDrawable)
    }

    /**
     * Each preset overwrites any color or icon set earlier through the single setters, so
     * whichever call comes last wins.
     */
    fun setBlue() {
        binding.flagText.setTextColor(context.getColor(R.color.base_white))
        binding.flagText.setBackgroundColor(context.getColor(R.color.light_blue))

        binding.icon.setImageResource(R.drawable.ic_triangle_blue)
    }

    fun setGreen() {
        binding.flagText.setTextColor(context.getColor(R.color.base_white))
        binding.flagText.setBackgroundColor(context.getColor(R.color.base_green))

        binding.icon.setImageResource(R.drawable.ic_triangle_green)
    }

    fun setGray() {
        binding.flagText.setTextColor(context.getColor(R.color.base_black))
        binding.flagText.setBackgroundColor(context.getColor(R.color.background))

        binding.icon.setImageResource(R.drawable.ic_triangle_gray)
    }

    fun setRed() {
        binding.flagText.setTextColor(context.getColor(R.color.base_white))
        binding.flagText.setBackgroundColor(context.getColor(R.color.red))

        binding.icon.setImageResource(R.drawable.ic_triangle_red)
    }
}
