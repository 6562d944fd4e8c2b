package com.mellanix.mobile.shared.internal.utility

import android.content.Context
import com.mellanix.mobile.shared.R
import com.telvovel.opcart.commons.configuration.Configuration
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DateUtils {

    private val DATE_FORMAT: DateFormat =
        SimpleDateFormat("MMM dd, yyyy", Configuration.defaultLocale)
    private val VARIANT_DATE_FORMAT: DateFormat =
        SimpleDateFormat("MM/dd/yy", Configuration.defaultLocale)

    /**
     * @param endDate   event end date as [Date?]
     * @param showTodayInsteadRealtime   return text "TODAY" if date is less than 24 hours from the current date
     * @return   example: 'Ends in 2 days'
     */
    fun getEndInTimeTextFromDate(
        context: Context,
        endDate: Date?,
        showTodayInsteadRealtime: Boolean = false
    ): String? {
        val timeDiff = if (endDate != null) endDate.time - System.currentTimeMillis()
        else 0
        return if (endDate != null) when {
            // An end date at or before now reads as no longer available instead of a countdown.
            timeDiff <= 0 -> context.getString(R.string.no_longer_available)
            else -> getDifferenceDateText(context, endDate.time, showTodayInsteadRealtime)?.let {
                context.getString(R.string.ends_in_something, it)
            }
        }
        else null
    }

    /**
     * @param startDate   event start date as [Date?]
     * @param showTodayInsteadRealtime   return text "TODAY" if date is less than 24 hours from the current date
     * @return   example: 'Starts in 4 days'
     */
    fun getStartInTimeTextFromDate(
        context: Context,
        startDate: Date?,
        showTodayInsteadRealtime: Boolean = false
    ): String? {
        return getDifferenceDateText(context, startDate?.time, showTodayInsteadRealtime)?.let {
            context.getString(R.string.starts_in_something, it)
        }
    }

    /**
     * Text for the distance between dateInMillis and now
     *     more than 31 days -> number of months (days / 31)
     *     more than 0 days (more than 1 day if show2DaysAsTimer == true) -> number of days
     *     otherwise and showTodayInsteadRealtime == true -> TODAY
     *     otherwise and showTodayInsteadRealtime == false -> hours : minutes : seconds
     *
     * @param dateInMillis   system time
     * @param showTodayInsteadRealtime  return text "TODAY" if date is less than 24 hours from the current date
     *
     * @return   example: '5:02:44' or 'TODAY'
     */
    private fun getDifferenceDateText(
        context: Context,
        dateInMillis: Long?,
        showTodayInsteadRealtime: Boolean = false,
        show2DaysAsTimer: Boolean = false
    ): String? {
        return if (dateInMillis != null) {
            val currentDate = Calendar.getInstance(TimeZone.getDefault()).time
            // The absolute difference lets past and future dates share one text.
            val dateDiffTime = abs(dateInMillis - currentDate.time)
            val days = TimeUnit.MILLISECONDS.toDays(dateDiffTime)
            when {
                // Months count as 31 days each; for example 70 days gives 70 / 31 = 2 months.
                days > 31 -> ((days / 31).let { count -> "$count " + context.resources.getQuantityString(R.plurals.months, count.toInt()) })
                // With show2DaysAsTimer a single remaining day falls through to TODAY or the
                // timer; otherwise any whole day shows as days.
                days > if (show2DaysAsTimer) 1 else 0 -> "$days " + context.resources.getQuantityString(R.plurals.days, days.toInt())
                else -> when (showTodayInsteadRealtime) {
                    true -> context.getString(R.string.today)
                    else -> getTimeText(context, dateDiffTime)
                }
            }
        } else null
    }

    private fun getTimeText(context: Context, dateDiffTime: Long): String =
        context.getString(
            R.string.timeHoursMinutesSeconds,
            TimeUnit.MILLISECONDS.toHours(dateDiffTime),
            TimeUnit.MILLISECONDS.toMinutes(dateDiffTime) - TimeUnit.MILLISECONDS.toHours(
                dateDiffTime
            ) * 60,
            TimeUnit.MILLISECONDS.toSeconds(dateDiffTime) - TimeUnit.MILLISECONDS.toMinutes(
                dateDiffTime
            ) * 60
        )

    /**
     * Input that does not parse, or parses to null, is returned unchanged, so callers always get a
     * string for a non-null input.
     */
    fun formatVariantDate(rawDateStr: String?) = rawDateStr?.let {
        try {
            val date = VARIANT_DATE_FORMAT.parse(it)
            date?.let { date -> DATE_FORMAT.format(date) } ?: it
        } catch (e: ParseException) {
            it
        }
    }
}
