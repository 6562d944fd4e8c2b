/*
 * Shared US-locale date patterns: two read order-history timestamps, and three write them as
 * display text in different forms.
 */
package com.telvovel.opcart.commons.domain.model.order

import java.text.SimpleDateFormat
import java.util.Locale

internal class OrderHistoryUtils {
    companion object {
        /**
         * The trailing z expects a general time zone name; parseOrderHistoryDate reads input with
         * this pattern.
         */
        val FROM_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.US)
        val FROM_DATE_FORMAT_LOCAL = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US)
        val TO_DATE_FORMAT = SimpleDateFormat("MMM d, yyyy", Locale.US)

        val TO_DATE_WEEK_DAY_FORMAT = SimpleDateFormat("EEE, MMM d, yyyy", Locale.US)

        val TO_DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US)
    }
}
