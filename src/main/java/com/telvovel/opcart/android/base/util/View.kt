/*
 * Top-level forms of the Boolean visibility helpers; null views are skipped.
 */
package com.telvovel.opcart.android.base.util

import android.view.View

fun toVisibility(visible: Boolean) = visible.toVisibility()

fun makeVisible(vararg views: View?) {
    views.forEach { it?.visibility = View.VISIBLE }
}

fun makeGone(vararg views: View?) {
    views.forEach { it?.visibility = View.GONE }
}
