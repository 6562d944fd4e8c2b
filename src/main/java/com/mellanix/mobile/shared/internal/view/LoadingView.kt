/*
 * Shows a clickable, focusable overlay that stays visible while a counter of pending loads is
 * above zero. setVisibility adds or removes one from the counter, setForceVisibility sets it to 1
 * or 0, and setLoadingCounter changes visibility only when the counter crosses zero.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellanix.mobile.shared.databinding.ViewLoadingOverlayBinding

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLoadingOverlayBinding.inflate(LayoutInflater.from(context), this)
    private var loadingCounter: Int = 0

    init {
        binding.root.run {
            // A clickable root takes taps on the overlay while it is visible.
            isClickable = true
            isFocusable = true
            translationZ = 1f
            visibility = View.GONE
        }
    }

    fun setVisibility(visible: Boolean) {
        // Calls must pair up: true, true, false leaves the counter at 1 and the overlay showing.
        setLoadingCounter(loadingCounter + (if (visible) 1 else -1))
    }

    fun setForceVisibility(visible: Boolean) {
        setLoadingCounter(if (visible) 1 else 0)
    }

    private fun setLoadingCounter(value: Int) {
        when {
            loadingCounter == 0 && value > 0 -> {
                binding.root.visibility = View.VISIBLE
            }
            loadingCounter > 0 && value == 0 -> {
                binding.root.visibility = View.GONE
            }
            // Reached only by a false while the counter is already 0: it stays 0 and visibility is
            // left alone.
            value < 0 -> {
                loadingCounter = 0
                return
            }
        }
        loadingCounter = value
    }
}
