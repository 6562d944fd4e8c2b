/*
 * Reports whether a view is shown and its visible rectangle overlaps the full display bounds.
 */
package com.mellanix.mobile.shared.internal.ext

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

const val DISABLED_PAYMENT_BUTTON_ALPHA = 0.5f

fun View.isVisibleOnTheScreen(): Boolean {
    if (!isShown) return false
    val actualPosition = Rect()
    val isVisible = getGlobalVisibleRect(actualPosition)
    val screen = Rect(
        0,
        0,
        Resources.getSystem().displayMetrics.widthPixels,
        Resources.getSystem().displayMetrics.heightPixels
    )
    // getGlobalVisibleRect returns false when the view is fully clipped, and both checks must
    // pass.
    return isVisible && (Rect.intersects(actualPosition, screen))
}
