/*
 * On each measure with a drawable, works out the height the drawable needs at the offered width
 * and reports a height to a listener, which can then resize the view. The report is posted to run
 * after the measure pass. Two flags decide whether a smaller scaled height may be reported. One is
 * set by a configuration change and cleared after a scaled report. The other is set together with
 * the listener to allow shrinking.
 */
package com.mellanix.mobile.shared.internal.view.image

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ResizableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private var onPostConfigChanges = false
    private var allowHeightDecrease = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The flag is set before super, so the next measure reports the scaled height even when it
        // is smaller than the offered height.
        onPostConfigChanges = true
        super.onConfigurationChanged(newConfig)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Get the current drawable dimensions
        val drawable: Drawable? = getDrawable()
        if (drawable != null) {
            val bitmapWidth: Int = drawable.intrinsicWidth
            val bitmapHeight: Int = drawable.intrinsicHeight

            // Get the view available size (from parent)
            val measureSpecWidth: Int = MeasureSpec.getSize(widthMeasureSpec)
            val measureSpecHeight: Int = MeasureSpec.getSize(heightMeasureSpec)
            // Drawables with zero intrinsic width report nothing, so the ratio never divides by
            // zero.
            if (bitmapWidth != 0) {
                val drawableRatio: Double = bitmapHeight.toDouble() / bitmapWidth
                val viewRatio: Double = measureSpecHeight.toDouble() / measureSpecWidth
                // The callback is posted so the listener runs after this measure pass rather than
                // inside it, and each measure posts another callback.
                post {
                    if (drawableRatio == viewRatio) {
                        listener?.onHeightChanged(measureSpecHeight)
                    } else {
                        // Height the drawable needs at the available width
                        val scaledHeight: Int = (drawableRatio * measureSpecWidth).toInt()
                        // Example: a drawable 400 wide and 300 tall at width 1000 needs 750. If
                        // 900 is offered, that would shrink the view, so unless a config change
                        // happened or shrinking is allowed, 900 is reported instead.
                        if ((scaledHeight < measureSpecHeight)
                            && (!onPostConfigChanges) && (!allowHeightDecrease)
                        ) {
                            listener?.onHeightChanged(measureSpecHeight)
                        } else {
                            listener?.run {
                                onHeightChanged(scaledHeight)
                                // The flag is cleared only when a listener exists, and the shrink
                                // check applies again after the next scaled report.
                                onPostConfigChanges = false
                            }
                        }
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    interface OnHeightChangedListener {
        fun onHeightChanged(newHeight: Int)
    }

    private var listener: OnHeightChangedListener? = null

    fun setOnHeightChangedListener(onHeightChangedListener: OnHeightChangedListener?) {
        listener = onHeightChangedListener
    }

    fun setOnHeightChangedListener(isAllowDecrease: Boolean, onHeightChangedListener: OnHeightChangedListener?) {
        listener = onHeightChangedListener
        allowHeightDecrease = isAllowDecrease
    }
}
