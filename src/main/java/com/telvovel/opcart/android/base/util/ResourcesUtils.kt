/*
 * Holds a sentinel for "no resource" and a color lookup that works across API levels.
 */
package com.telvovel.opcart.android.base.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

const val NO_RESOURCE = 0

fun Context.getColorCompat(@ColorRes colorResId: Int) =
    ContextCompat.getColor(this, colorResId)
