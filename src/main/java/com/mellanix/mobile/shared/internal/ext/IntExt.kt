/*
 * Scales a dp count to whole pixels by system density, truncating; 10 at 2.75 gives 27.
 */
package com.mellanix.mobile.shared.internal.ext

import android.content.res.Resources

fun Int.toDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
