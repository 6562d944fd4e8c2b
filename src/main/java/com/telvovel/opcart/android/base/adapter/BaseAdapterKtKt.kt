/*
 * Inflates a row layout with this ViewGroup as parent for layout params, not attached to it by
 * default.
 */
package com.telvovel.opcart.android.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflateRow(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context)
        .inflate(layoutId, this, attachToRoot)
}
