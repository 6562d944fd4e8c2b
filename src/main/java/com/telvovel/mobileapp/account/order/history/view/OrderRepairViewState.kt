/*
 * Holds the original order number and the raw expiry date for an order repair view, and turns that
 * date into display text.
 */
package com.telvovel.mobileapp.account.order.history.view

import com.telvovel.opcart.commons.domain.model.order.OrderHistoryUtils
import com.telvovel.opcart.commons.utility.getMDdYyyyFormat

import java.text.ParseException

data class OrderRepairViewState(val seOriginalOrderNumber: Long, private val expiresAtDate: String?) {

    /**
     * Returns an empty string when the date is null or empty, fails to parse, or parses to null.
     * Otherwise it returns the parsed date in getMDdYyyyFormat form.
     */
    fun getExpiresAtDateText() =
        if (expiresAtDate.isNullOrEmpty()) ""
        else {
            try {
                val fromDate =
                    OrderHistoryUtils.FROM_DATE_FORMAT_LOCAL.parse(expiresAtDate)
                fromDate?.let {
                    it.getMDdYyyyFormat()
                } ?: ""
            } catch (e: ParseException) {
                ""
            }
        }

}
