package com.mellanix.mobile.shared.internal.ext

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewPropertyAnimator

private const val ANIMATION_DURATION = 300

/**
 * Animate view with alpha opacity.
 *
 * Call this function from any extended view and define the boolean value
 * to show or hide with opacity fade animation.
 */
fun View?.animatedVisibility(show: Boolean) {
    // Alpha is reset before animating so the fade always starts from fully transparent or fully
    // opaque, even mid-animation.
    if (show) {
        this?.visibility = View.VISIBLE
        this?.alpha = 0f
        this?.animate()
            ?.setStartDelay(0)
            ?.setDuration(ANIMATION_DURATION.toLong())
            ?.alpha(1f)
            ?.withEndAction { this.visibility = View.VISIBLE }
    } else {
        // The view stays visible while fading out and becomes GONE only in the end action, after
        // 300 ms.
        this?.alpha = 1f
        this?.animate()
            ?.setStartDelay(0)
            ?.setDuration(ANIMATION_DURATION.toLong())
            ?.alpha(0f)
            ?.withEndAction { this.visibility = View.GONE }
    }
}

/**
 * Shakes the view horizontally with shrinking swings of 25, 15 and 6 pixels over one second,
 * ending back at 0.
 */
fun View?.jiggleAnimation() {
    val animator = ObjectAnimator.ofFloat(
        this,
        View.TRANSLATION_X,
        0F, 25F, -25F, 25F, -25F, 15F, -15F, 6F, -6F, 0F
    ).setDuration(1000)
    animator.start()
}
