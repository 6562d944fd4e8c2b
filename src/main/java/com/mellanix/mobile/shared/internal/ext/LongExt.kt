/*
 * Turns a millisecond timestamp into localized relative text: months, days, today, or an
 * hours-minutes-seconds timer, depending on its distance from now.
 */
package com.mellanix.mobile.shared.internal.ext

import android.content.Context
import com.mellanix.mobile.shared.R
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

fun Long?.getDifferenceDateText(
    context: Context,
    showTodayInsteadRealtime: Boolean = false,
    show2DaysAsTimer: Boolean = false
): String? {
    return this?.let {
        val currentMillis = Calendar.getInstance(TimeZone.getDefault()).time.time
        // The difference is taken as an absolute value, so past and future timestamps are
        // formatted the same way.
        val differenceMillis = abs(it - currentMillis)
        val daysDifference = TimeUnit.MILLISECONDS.toDays(differenceMillis)
        // Months are counted in 31-day blocks, so 70 days gives 2 months.
        if (daysDifference > 31) {
            val months = daysDifference / 31
            "$months " + context.resources.getQuantityString(R.plurals.months, months.toInt())
        } else if (daysDifference > if (show2DaysAsTimer) 1 else 0) {
            "$daysDifference " + context.resources.getQuantityString(R.plurals.days, daysDifference.toInt())
        } else if (showTodayInsteadRealtime) {
            context.getString(R.string.today)
        } else {
            differenceMillis.getTimeText(context)
        }
    }
}

fun Long.getTimeText(context: Context): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    // Hours are not wrapped at 24: for example, 90061000 ms gives 25 hours, 1 minute and 1 second.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) - hours * 60
    val seconds =
        TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MILLISECONDS.toMinutes(this) * 60
    return context.getString(R.string.timeHoursMinutesSeconds, hours, minutes, seconds)
}
