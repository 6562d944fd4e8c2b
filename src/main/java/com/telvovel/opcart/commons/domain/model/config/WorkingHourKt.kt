/*
 * Formats optional working hours into "from - to" strings for weekdays, Saturday and Sunday. Each
 * returns an empty string when the hours object or either bound is missing.
 */
@file:JvmName("WorkingHourKt")

package com.telvovel.opcart.commons.domain.model.config

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

fun WorkingHours?.weekdaysTime(): String {
    return if (this == null || weekdaysFrom == null || weekdaysTo == null) {
        ""
    } else {
        weekdaysFrom.toAmPm() + " - " + weekdaysTo.toAmPm()
    }
}

fun WorkingHours?.saturdayTime(): String {
    return if (this == null || saturdayFrom == null || saturdayTo == null) {
        ""
    } else {
        saturdayFrom.toAmPm() + " - " + saturdayTo.toAmPm()
    }
}

fun WorkingHours?.sundayTime(): String {
    return if (this == null || sundayFrom == null || sundayTo == null) {
        ""
    } else {
        sundayFrom.toAmPm() + " - " + sundayTo.toAmPm()
    }
}

/**
 * Blank input gives null. A value with a colon is parsed as H:mm, for example "14:05", which
 * formats as "02:05 PM" under an English default locale. Text that does not match the chosen
 * pattern makes LocalTime.parse throw.
 */
fun String?.toAmPm(): String? {
    if (isNullOrBlank()) return null
    return with(
        LocalTime.parse(
            this,
            DateTimeFormatter.ofPattern(if (contains(":")) "H:mm" else "H", Locale.US)
        ).format(DateTimeFormatter.ofPattern("hh:mm a"))
    ) { uppercase() }
}
