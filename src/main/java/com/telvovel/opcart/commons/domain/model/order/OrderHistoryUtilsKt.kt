@file:JvmName("OrderHistoryUtilsKt")

package com.telvovel.opcart.commons.domain.model.order

import java.text.ParseException

internal fun String.asOrderHistoryDate(): String =
        ((try { OrderHistoryUtils.FROM_DATE_FORMAT.parse(this) } catch (e: ParseException) { null })?.let {
            OrderHistoryUtils.TO_DATE_FORMAT.format(it)
        } ?: this)

internal fun String.asOrderHistoryWeekday(): String =
        ((try { OrderHistoryUtils.FROM_DATE_FORMAT.parse(this) } catch (e: ParseException) { null })?.let {
            OrderHistoryUtils.TO_DATE_WEEK_DAY_FORMAT.format(it)
        } ?: this)

/**
 * Two or more entries give "start — end" from the first two; one entry gives its weekday form; an
 * empty list gives null.
 */
internal fun List<String>.asOrderHistoryDateRange() =
    if (size > 1) {
        "${this[0].asOrderHistoryDate()} — ${this[1].asOrderHistoryDate()}"
    } else if (size == 1) {
        this[0].asOrderHistoryWeekday()
    } else {
        null
    }
