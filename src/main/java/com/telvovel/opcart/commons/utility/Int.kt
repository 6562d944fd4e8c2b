/*
 * Converts between dp and px with the system display density and truncates: at density 2.5, 3.px
 * is 7.
 */
package com.telvovel.opcart.commons.utility

import android.content.res.Resources

val Int.dp
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
