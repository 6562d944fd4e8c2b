/*
 * Draws a star rating by setting a full-star view's width to the rating's share of a fixed
 * star-row width out of 5, next to a review-count label. XML attributes read once at construction
 * choose the star size, label colour and label size. setRating and setCount are independent and
 * may be called in either order.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.ViewSelectableStarRatingBinding

class StarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewSelectableStarRatingBinding.inflate(LayoutInflater.from(context), this, true)
    private var useLargeStars = false

    @ColorInt
    private var textColor = 0
    private var showFullText = false

    private var currentRating: Double = 0.0

    init {
        initAttr(attrs)
    }

    private fun initAttr(attrs: AttributeSet?) {
        // The styled attributes must be recycled once read, which happens after the text size is
        // applied.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarRatingView)

        useLargeStars = typedArray.getBoolean(R.styleable.StarRatingView_use_large_stars, false)
        // Without the attribute, the label falls back to the third_text_color resource.
        textColor = typedArray.getColor(
            R.styleable.StarRatingView_text_color,
            ContextCompat.getColor(
                context, R.color.third_text_color
            )
        )
        // Zero means the attribute is absent, so the layout's own text size is kept.
        val textSize =
            typedArray.getDimensionPixelSize(R.styleable.StarRatingView_text_size, 0)
        if (textSize > 0) {
            // getDimensionPixelSize already returns pixels, so the unit must be PX to avoid
            // scaling the value a second time.
            binding.starRatingCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        typedArray.recycle()
    }

    fun setRating(rating: Double) {
        currentRating = rating
        val lp = binding.fullStar.layoutParams
        val totalWidth = resources.getDimension(
            if (useLargeStars) R.dimen.star_layout_width_large else R.dimen.star_layout_width
        )
        // For example, with a 100 px row and rating 3.5 the width is 100 × 3.5 / 5 = 70 px; toInt
        // truncates, and the rating is not clamped to 0–5.
        lp.width = (totalWidth * rating / 5).toInt()
        binding.fullStar.layoutParams = lp
    }

    fun setCount(count: Int) {
        var textCount = resources.getString(R.string.count_in_brackets, count.toString())
        if (!resources.getBoolean(R.bool.is_phone) && showFullText) {
            textCount = resources.getQuantityString(R.plurals.product_review_rating_full, count, count)

            if (!useLargeStars) {
                textColor = context.getColor(R.color.hyper_link)
            }
        }
        binding.starRatingCount.text = textCount
        // The colour is reapplied on every call, so a changed textColor shows on the next count.
        binding.starRatingCount.setTextColor(textColor)
    }
}
