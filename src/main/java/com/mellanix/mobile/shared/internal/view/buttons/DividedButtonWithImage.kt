/*
 * A FrameLayout that inflates a bound layout holding an image, a divider and a text, and styles
 * them from the DividedButtonWithImage attributes. Background, icon, text and divider colour fall
 * back to defaults when an attribute is missing. Enabling or disabling the button swaps the
 * divider between black and white.
 */
package com.mellanix.mobile.shared.internal.view.buttons

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.ViewDividedButtonWithImageBinding

/**
 * Custom button with a divider between icon and text.
 * This button has a predefined background.
 * Background, icon, text and divider color can be set through XML attributes.
 */
internal class DividedButtonWithImage @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the properties and the init block so the bound views exist when they are
     * first styled.
     */
    private val binding: ViewDividedButtonWithImageBinding =
            ViewDividedButtonWithImageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A property initializer does not run the custom setter, so this default only reaches the view
     * when initStyles assigns it again.
     */
    var buttonBackground: Drawable? = context.getDrawable(R.drawable.bg_primary_button)
        set(value) {
            binding.root.background = value
            field = value
        }

    var iconDrawable: Drawable? = context.getDrawable(R.drawable.ic_success_white)
        set(value) {
            binding.image.setImageDrawable(value)
            field = value
        }

    init {
        initStyles(context, attrs)
    }

    private fun initStyles(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.DividedButtonWithImage, 0, 0).apply {
            setText(getString(R.styleable.DividedButtonWithImage_android_text) ?: context.getString(R.string.ok_short))
            buttonBackground = getDrawable(R.styleable.DividedButtonWithImage_android_background) ?: context.getDrawable(R.drawable.bg_primary_button)
            // Each assignment goes through the setter, which pushes the drawable into the bound
            // view and then stores it.
            iconDrawable = getDrawable(R.styleable.DividedButtonWithImage_android_drawable) ?: context.getDrawable(R.drawable.ic_success_white)
            val dividerBackgroundColor =
                    getColor(
                            R.styleable.DividedButtonWithImage_dividerColor,
                            context.getColor(R.color.button_divider_black)
                    )

            // This colour holds only until setEnabled is called, which replaces it with the black
            // or white divider resource.
            binding.divider.setBackgroundColor(dividerBackgroundColor)
        }

    }

    fun setText(text: String) {
        binding.buttonText.text = text
    }

    fun setText(span: Spannable) {
        binding.buttonText.text = span
    }

    val text: CharSequence
        get() = binding.buttonText.text

    @Deprecated("use setEnabled instead", replaceWith = ReplaceWith("setEnabled(enabled)"))
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled buttons get a white divider and enabled ones the black divider colour, whatever
        // dividerColor the layout set.
        binding.divider.setBackgroundResource(
                if (enabled) R.color.button_divider_black else R.color.base_white
        )
    }
}
