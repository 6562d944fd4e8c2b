/*
 * Formats and parses dates with shared top-level SimpleDateFormat instances, most built with the
 * configured default locale. Raw yyyy-MM-dd or MM/dd/yy strings are reformatted for display, and
 * Date extensions render fixed patterns. The parse helpers fall back to the current time, or to
 * null, on bad input. The relative-time helpers measure the absolute gap between a timestamp and
 * now, then choose months, days, a today label or an hours-minutes-seconds text from string and
 * plural resources.
 */
package com.telvovel.opcart.commons.utility

import android.content.Context
import com.telvovel.opcart.commons.R
import com.telvovel.opcart.commons.configuration.Configuration
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Months are counted as 31-day blocks, so 62 days reads as 2 months.
 */
private const val DAYS_IN_ONE_MONTH = 31
/**
 * 24 * 60 * 60 * 1000 milliseconds.
 */
const val ONE_DAY = 86400000L

private val SOURCE_FORMAT: DateFormat = SimpleDateFormat("yyyy-MM-dd", Configuration.defaultLocale)
private val DEFAULT_DATE_FORMAT: DateFormat = SimpleDateFormat("dd MMM yyyy", Configuration.defaultLocale)
private val DATE_FORMAT: DateFormat = SimpleDateFormat("MMM dd, yyyy", Configuration.defaultLocale)
private val M_DD_YYYY_FORMAT: DateFormat = SimpleDateFormat("M/dd/yyyy", Configuration.defaultLocale)
private val VARIANT_DATE_FORMAT: DateFormat = SimpleDateFormat("MM/dd/yy", Configuration.defaultLocale)
private val REVIEW_DATE_FORMAT: DateFormat = SimpleDateFormat("MM/dd/yyyy", Configuration.defaultLocale)
/**
 * The pattern uses HH, the 24-hour clock. US locale keeps the digits ASCII.
 */
private val ATOM_DATE_FORMAT: DateFormat =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US).apply { timeZone = TimeZone.getTimeZone(Calendar.getInstance().timeZone.id) }
private val AM_PM_HOURS_FORMAT: DateFormat = SimpleDateFormat("ha", Configuration.defaultLocale)
private val QNA_DATE_FORMAT: DateFormat = SimpleDateFormat("MMMM\u00a0dd,\u00a0yyyy", Configuration.defaultLocale)
val PAGE_DATE_FORMAT: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Configuration.defaultLocale)

/**
 * On a ParseException the input string is returned unchanged; otherwise it is rewritten as MMM dd,
 * yyyy.
 */
fun formatDate(rawDateStr: String): String {
    var formatted = rawDateStr
    try {
        SOURCE_FORMAT.parse(rawDateStr)?.let { date ->
            formatted = DATE_FORMAT.format(date)
        }
    } catch (e: ParseException) {
        //nothing to do
    }
    return formatted
}

/**
 * A null input comes back as null, and unparsable input comes back unchanged.
 */
fun formatVariantDate(rawDateStr: String?): String? {
    var formatted = rawDateStr
    if (rawDateStr != null) {
        try {
            VARIANT_DATE_FORMAT.parse(rawDateStr)?.let { date ->
                formatted = DATE_FORMAT.format(date)
            }
        } catch (e: ParseException) {
            //nothing to do
        }
    }
    return formatted
}

fun Date.getDefaultDateFormat(): String {
    return DEFAULT_DATE_FORMAT.format(this)
}

fun Date.getMDdYyyyFormat(): String {
    return M_DD_YYYY_FORMAT.format(this)
}

/**
 * A null receiver gives an empty string instead of throwing.
 */
fun Date?.getQnaDateFormat(): String {
    return this?.let { QNA_DATE_FORMAT.format(it) } ?: ""
}

fun Date.getReviewDateFormat(): String {
    return REVIEW_DATE_FORMAT.format(this)
}

/**
 * The ha pattern gives the unpadded hour and its marker, e.g. 3PM in an English locale.
 */
fun Date.getAmPmHours(): String {
    return AM_PM_HOURS_FORMAT.format(this)
}

/**
 * A null or unparsable string yields a new Date for the current moment rather than null.
 */
fun date(from: String?) =
    (from?.let {
        try {
            SOURCE_FORMAT.parse(it)
        } catch (e: ParseException) {
            Date()
        }
    }) ?: Date()

/**
 * Unlike date and pageDate, a null or unparsable string gives null here.
 */
fun parseAtomDate(from: String?): Date? {
    return from?.let {
        try {
            ATOM_DATE_FORMAT.parse(it)
        } catch (e: ParseException) {
            null
        }
    }
}

fun pageDate(from: String?) =
    (from?.let {
        try {
            PAGE_DATE_FORMAT.parse(it)
        } catch (e: ParseException) {
            Date()
        }
    }) ?: Date()

fun getEndInTimeTextFromDate(context: Context, endDate: Date?, showTodayInsteadRealtime: Boolean = false): String? {
    // A null endDate turns into 0 here, but the when checks for null first, so it returns null
    // rather than the no-longer-available text.
    val timeRemaining: Long = (endDate?.time?.minus(System.currentTimeMillis())) ?: 0L

    return when {
        endDate == null -> null
        timeRemaining <= 0 -> context.getString(R.string.no_longer_available)
        else -> getDifferenceDateText(context, endDate.time, showTodayInsteadRealtime)?.let {
            context.getString(R.string.ends_in_something, it)
        }
    }
}

/**
 * A null startDate gives null; otherwise the wording comes from the absolute gap to now.
 */
fun getStartInTimeTextFromDate(context: Context, startDate: Date?, showTodayInsteadRealtime: Boolean = false): String? {
    return getDifferenceDateText(context, startDate?.time, showTodayInsteadRealtime)?.let {
        context.getString(R.string.starts_in_something, it)
    }
}

fun getDifferenceDateText(context: Context, dateInMillis: Long?, showTodayInsteadRealtime: Boolean = false, show2DaysAsTimer: Boolean = false): String? {
    return dateInMillis?.let { millis ->
        val currentDate = Calendar.getInstance(TimeZone.getDefault()).time.time
        // The absolute gap makes past and future dates produce the same text.
        abs(millis - currentDate).let { dff ->
            val days = TimeUnit.MILLISECONDS.toDays(dff)
            when {
                // For example, 40 days gives 40 / 31 = 1 month, while exactly 31 days falls to the
                // days branch.
                days > DAYS_IN_ONE_MONTH -> (days / DAYS_IN_ONE_MONTH).let {
                    "$it ${context.resources.getQuantityString(R.plurals.months, it.toInt())}"
                }
                // With show2DaysAsTimer, a single day (24 to under 48 hours) falls through to the
                // timer; without it, any whole day shows as days.
                days > (if (show2DaysAsTimer) 1 else 0) -> "$days " + context.resources.getQuantityString(R.plurals.days, days.toInt())
                else -> {
                    // Below the threshold, the result is either the today label or an h:m:s
                    // countdown of the gap.
                    if (showTodayInsteadRealtime) {
                        context.getString(R.string.today)
                    } else {
                        getTimeText(context, dff)
                    }
                }
            }
        }
    }
}

/**
 * Splits the milliseconds into whole hours plus leftover minutes and seconds, so 3,725,000 ms
 * gives 1, 2 and 5; hours are not capped at 24.
 */
fun getTimeText(context: Context, time: Long): String {
    val hours = TimeUnit.MILLISECONDS.toHours(time)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.MILLISECONDS.toHours(time) * 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MILLISECONDS.toMinutes(time) * 60

    return context.getString(R.string.timeHoursMinutesSeconds, hours, minutes, seconds)
}
