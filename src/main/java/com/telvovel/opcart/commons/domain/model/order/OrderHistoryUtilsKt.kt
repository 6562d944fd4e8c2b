/*
 * Turns order-history timestamp strings into display dates and falls back to the raw text when
 * parsing fails. The date-range helper joins a list of those strings into one label.
 */
@file:JvmName("OrderHistoryUtilsKt")

package com.telvovel.opcart.commons.domain.model.order

import java.text.ParseException
import java.util.Date

/** The date in FROM_DATE_FORMAT, or null when the text does not parse. */
internal fun String.parseOrderHistoryDate(): Date? =
        try { OrderHistoryUtils.FROM_DATE_FORMAT.parse(this) } catch (e: ParseException) { null }

/**
 * Because unparsable input comes back unchanged, callers always get a string, never null.
 */
internal fun String.asOrderHistoryDate(): String =
        (parseOrderHistoryDate()?.let {
            OrderHistoryUtils.TO_DATE_FORMAT.format(it)
        } ?: this)

internal fun String.asOrderHistoryWeekday(): String =
        (parseOrderHistoryDate()?.let {
            OrderHistoryUtils.TO_DATE_WEEK_DAY_FORMAT.format(it)
        } ?: this)

/**
 * Two or more entries give "start — end" from the first two only, and later entries are ignored.
 * One entry gives the weekday form, and an empty list gives null.
 */
internal fun List<String>.asOrderHistoryDateRange() =
    if (size > 1) {
        "${this[0].asOrderHistoryDate()} — ${this[1].asOrderHistoryDate()}"
    } else if (size == 1) {
        this[0].asOrderHistoryWeekday()
    } else {
        null
    }
