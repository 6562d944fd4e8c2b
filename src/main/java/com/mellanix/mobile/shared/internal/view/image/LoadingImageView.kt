/*
 * Loads a layout holding an image view and a progress bar into this frame and shows the progress
 * bar until an image is set. Every image setter hides it again. The constructor runs in a fixed
 * order: inflate, look up both children, apply an optional android:scaleType from XML, tint the
 * spinner, then show it. The layout id is a constructor parameter, so a subclass can supply
 * another layout, as long as it has the same child ids.
 */
package com.mellanix.mobile.shared.internal.view.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.mellanix.mobile.shared.R

open class LoadingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @LayoutRes
    private val layoutId: Int = R.layout.view_loading_image
) :
    FrameLayout(context, attrs, defStyleAttr) {

    val imageView: ImageView

    private val progressBar: ProgressBar
    private var scale: ImageView.ScaleType? = null

    init {
        // This must run before the findViewById calls below, because both children come from this
        // inflated layout. The layout is attached to this frame, so findViewById on the frame can
        // reach them.
        setLayout()

        imageView = findViewById<ImageView>(R.id.image_view)
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)

        attrs?.let {
            val styledAttributes =
                context.obtainStyledAttributes(it, R.styleable.LoadingImageView, 0, 0)
            val scaleTypeIndex =
                styledAttributes.getInt(R.styleable.LoadingImageView_android_scaleType, -1)
            styledAttributes.recycle()

            // -1 is the default returned when the attribute is absent, and it matches no enum
            // ordinal, so the layout's own scale type is kept. Any other value is matched against
            // the ScaleType ordinals, so 0 selects MATRIX.
            if (scaleTypeIndex != -1) {
                ImageView.ScaleType.values().forEach { scaleType ->
                    if (scaleType.ordinal == scaleTypeIndex) {
                        scale = scaleType
                        imageView.scaleType = scale
                    }
                }
            }
        }

        progressBar.indeterminateDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(
                    context,
                    R.color.grey_dark
                ), BlendModeCompat.SRC_IN
            )

        setProgressBarVisibility(true)

        // The layout editor loads no image, so the spinner is hidden and a placeholder drawable is
        // shown instead.
        if (isInEditMode) {

            setProgressBarVisibility(false)
            val bitmapDrawable = ContextCompat.getDrawable(context, R.drawable.ic_no_photo)
            imageView.setImageDrawable(bitmapDrawable)
        }
    }

    private fun setLayout() = LayoutInflater.from(context).inflate(layoutId, this, true)

    fun setProgressBarVisibility(isVisible: Boolean) {
        progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    /**
     * Each setter hides the progress bar after setting the image, even for a null drawable or
     * bitmap, so any call ends the loading state.
     */
    fun setImageDrawable(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
        setProgressBarVisibility(false)
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
        setProgressBarVisibility(false)
    }

    fun setImageResource(resId: Int) {
        imageView.setImageResource(resId)
        setProgressBarVisibility(false)
    }
}
