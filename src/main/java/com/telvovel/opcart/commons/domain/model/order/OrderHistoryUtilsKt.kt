@file:JvmName("OrderHistoryUtilsKt")

package com.telvovel.opcart.commons.domain.model.order

internal fun String.asOrderHistoryDate(): String =
        (OrderHistoryUtils.FROM_DATE_FORMAT.parse(this)?.let {
            OrderHistoryUtils.TO_DATE_FORMAT.format(it)
        } ?: this)

internal fun String.asOrderHistoryWeekday(): String =
        (OrderHistoryUtils.FROM_DATE_FORMAT.parse(this)?.let {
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
