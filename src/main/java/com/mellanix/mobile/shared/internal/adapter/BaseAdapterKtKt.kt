/*
 * Inflates a layout with this group as parent for its layout params, leaving it unattached by
 * default.
 */
package com.mellanix.mobile.shared.internal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflateRow(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
  LayoutInflater
    .from(context)
    .inflate(layoutId, this, attachToRoot)
