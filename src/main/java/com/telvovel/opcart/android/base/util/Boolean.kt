package com.telvovel.opcart.android.base.util

import android.view.View

/**
 * true gives VISIBLE, false gives GONE.
 */
fun Boolean.toVisibility() = if (this) View.VISIBLE else View.GONE

/**
 * Shows every non-null view when true and hides it when false; returns the flag so calls chain.
 */
fun Boolean.toVisible(vararg views: View?): Boolean = also { visible ->
    views.forEach { it?.visibility = visible.toVisibility() }
}

/**
 * Inverse of toVisible: hides every non-null view when true, shows it when false.
 */
fun Boolean.toGone(vararg views: View?): Boolean = also { gone ->
    views.forEach { it?.visibility = (!gone).toVisibility() }
}
