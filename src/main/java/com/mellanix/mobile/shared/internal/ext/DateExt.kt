/*
 * Turns a Date into countdown text and parses date strings into Dates. showTimeDiff builds a fixed
 * English countdown. The end and start helpers pass the epoch millis to getDifferenceDateText and
 * wrap its non-null result in a string resource. Both parsers share module-level formatters and
 * return null for null input or a ParseException.
 */
package com.mellanix.mobile.shared.internal.ext

import android.annotation.SuppressLint
import android.content.Context
import com.mellanix.mobile.shared.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

const val ONE_DAY = 24 * 60 * 60 * 1000L
const val DAYS_IN_ONE_MONTH = 31

/**
 * The X pattern accepts ISO offsets such as Z or +02:00; the zone is the device default, read once
 * when the file's top-level values are first initialised.
 */
private val ATOM_DATE_FORMAT: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US).apply {
    this.timeZone = TimeZone.getTimeZone(Calendar.getInstance().timeZone.id)
}
private val DEFAULT_DATE_FORMAT: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

@SuppressLint("DefaultLocale")
fun Date.showTimeDiff(): String {

    val timeRemaining = this.time - Date().time
    if (timeRemaining <= 0) {
        return "No Longer Available"
    } else {
        // Each unit subtracts the next larger whole unit, e.g. 90,061,000 ms gives days 1, hours
        // 25-24=1, minutes 1501-1500=1, seconds 90061-90060=1, so "1 day, 01:01:01".
        val days = TimeUnit.MILLISECONDS.toDays(timeRemaining).toInt()
        val hours =
            TimeUnit.MILLISECONDS.toHours(timeRemaining) - days * 24
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(timeRemaining) - TimeUnit.MILLISECONDS.toHours(timeRemaining) * 60
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(timeRemaining) - TimeUnit.MILLISECONDS.toMinutes(timeRemaining) * 60

        return if (days != 0) {
            if (days == 1) {
                String.format(Locale.US, "%d day, %02d:%02d:%02d", days, hours, minutes, seconds)
            } else {
                String.format(Locale.US, "%d days, %02d:%02d:%02d", days, hours, minutes, seconds)
            }
        } else {
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        }

    }

}

fun Date?.getEndInTimeText(context: Context, showTodayInsteadRealtime: Boolean): String? {
    // A null receiver counts as zero remaining, so it reports no longer available.
    val timeRemaining = this?.let { it.time - System.currentTimeMillis() } ?: 0L
    return if (timeRemaining <= 0) {
        context.getString(R.string.no_longer_available)
    } else {
        this?.time.getDifferenceDateText(
            context,
            showTodayInsteadRealtime
        )?.let {
            context.getString(R.string.ends_in_something, it)
        }
    }
}

fun Date?.getStartInTimeText(
    context: Context,
    showTodayInsteadRealtime: Boolean
): String? {
    // Unlike the end variant, there is no past-date check here; a null receiver passes a null Long
    // on.
    return this?.time.getDifferenceDateText(
        context,
        showTodayInsteadRealtime
    )?.let {
        context.getString(R.string.starts_in_something, it)
    }
}

fun parseAtomDate(from: String?): Date? {
    return try {
        from?.let { ATOM_DATE_FORMAT.parse(it) }
    } catch (e: ParseException) {
        null
    }
}

fun parseDefaultDateFormat(from: String?): Date? {
    return try {
        from?.let { DEFAULT_DATE_FORMAT.parse(it) }
    } catch (e: ParseException) {
        null
    }
}
