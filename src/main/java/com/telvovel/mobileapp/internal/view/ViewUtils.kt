/*
 * Extension helpers that set a view's visibility in one call, alongside a shared text-change delay
 * constant.
 */
package com.telvovel.mobileapp.internal.view

import android.view.View

const val DEFAULT_TEXT_CHANGES_DELAY = 400L

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * An INVISIBLE view is left as it is; only VISIBLE and GONE swap with each other.
 */
fun View.switchVisibleAndGone() {
    when(visibility) {
        View.VISIBLE -> {
            visibility = View.GONE
        }
        View.GONE -> {
            visibility = View.VISIBLE
        }
    }
}
