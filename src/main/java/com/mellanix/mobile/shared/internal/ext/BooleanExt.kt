/*
 * Maps booleans to 1/0 and to View visibility constants, and the vararg forms apply that
 * visibility to several nullable views and return the boolean for chaining.
 */
package com.mellanix.mobile.shared.internal.ext

import android.view.View

internal fun Boolean.toInt() = if (this) 1 else 0

internal fun Boolean.toVisible(vararg views: View?): Boolean = this
    .also { bool ->
        views.forEach { it?.visibility = bool.toVisible() }
    }

internal fun Boolean.toVisible() = if (this) View.VISIBLE else View.GONE

internal fun Boolean.toGone(vararg views: View?): Boolean = this
    .also { bool ->
        views.forEach { it?.visibility = bool.toGone() }
    }

/**
 * The inverse of toVisible: true gives GONE and false gives VISIBLE.
 */
internal fun Boolean.toGone() = if (this) View.GONE else View.VISIBLE

internal fun Boolean.toInvisible() = if (this) View.INVISIBLE else View.VISIBLE
